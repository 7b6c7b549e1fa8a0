/*
 * Holds a model id and a picture address as strings, both null until filled.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionLookPosterRowBean {
    private String modelId;
    private String pictureAddr;

    public String getModelId() {
        return modelId;
    }

    public String getPictureAddr() {
        return pictureAddr;
    }
}
