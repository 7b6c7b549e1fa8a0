/*
 * Sorts contacts by the uppercased first character of their names, with A–Z ahead of any other
 * character.
 */
package com.syretec.and.esport.utils;

import com.syretec.and.esport.data.bean.ContactBean;

import java.util.Comparator;

public class ContactComparator implements Comparator<ContactBean> {
	@Override
	public int compare(ContactBean o1, ContactBean o2) {
		// An empty name makes charAt(0) throw.
		String c1 = ("" + o1.getmName().charAt(0)).toUpperCase();
		String c2 = ("" + o2.getmName().charAt(0)).toUpperCase();
		// The hashCode of a one-character string equals its char value, so this is a plain range
		// test.
		boolean c1Flag = c1.hashCode() < "A".hashCode() || c1.hashCode() > "Z".hashCode();
		boolean c2Flag = c2.hashCode() < "A".hashCode() || c2.hashCode() > "Z".hashCode();
		// For example, "bob" against "#1" yields -1, so B sorts first.
		if(c1Flag && !c2Flag) return 1;
		else if (!c1Flag && c2Flag) return -1;
		else return c1.hashCode() - c2.hashCode();
	}
}
