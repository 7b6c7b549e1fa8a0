package com.syretec.and.esport.business.evideo.entity;

// Reply of the user live count; callers read none of its fields.
public class UserLiveCount {
}
