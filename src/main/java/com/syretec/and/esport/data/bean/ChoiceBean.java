package com.syretec.and.esport.data.bean;

// Reply of the choice request; nothing calls it.
public class ChoiceBean {
}
