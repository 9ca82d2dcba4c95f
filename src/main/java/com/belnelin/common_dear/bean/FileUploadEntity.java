package com.belnelin.common_dear.bean;

/**
 * 上传结果: the id and url the server gives an uploaded file.
 */
public class FileUploadEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int fileId;
    public String fileUrl;
}
