package com.syretec.and.esport.data.bean;

// Reply of the bonus model detail; callers read none of its fields.
public class BonusProportionBean {
}
