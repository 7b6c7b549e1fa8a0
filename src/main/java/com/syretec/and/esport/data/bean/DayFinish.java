package com.syretec.and.esport.data.bean;

// Finish state of a calendar day; passed to the day click, which reads none of it.
public class DayFinish {
}
