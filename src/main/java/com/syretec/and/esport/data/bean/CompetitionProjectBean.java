/*
 * Declares an empty bean class with no fields or methods.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionProjectBean {
}
