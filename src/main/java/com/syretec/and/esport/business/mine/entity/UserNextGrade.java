package com.syretec.and.esport.business.mine.entity;

// Reply of user/getUserNextGrade; callers read none of its fields.
public class UserNextGrade {
}
