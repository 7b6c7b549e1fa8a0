package com.syretec.and.esport.business.video.entity;

// Reply of file/uploadfile.json; callers read none of its fields.
public class LoadFile {
}
