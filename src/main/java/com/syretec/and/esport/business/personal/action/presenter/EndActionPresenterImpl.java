/*
 * Declares a public presenter class that has no fields, constructors or methods.
 */
package com.syretec.and.esport.business.personal.action.presenter;

public class EndActionPresenterImpl {
	}
