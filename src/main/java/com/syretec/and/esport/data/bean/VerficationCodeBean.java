package com.syretec.and.esport.data.bean;

// Reply of a verification code request; callers read none of its fields.
public class VerficationCodeBean {
}
