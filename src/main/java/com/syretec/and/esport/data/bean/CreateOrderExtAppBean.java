package com.syretec.and.esport.data.bean;

// Reply of the external order creation; callers read none of its fields.
public class CreateOrderExtAppBean {
}
