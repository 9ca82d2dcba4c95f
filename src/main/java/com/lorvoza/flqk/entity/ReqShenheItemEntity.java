package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * One submitted requirement item. Image types use the three local path fields, and the three date
 * strings come from EXIF.
 */
public class ReqShenheItemEntity extends BaseEntity {
    public int stepDetailId;//要求详细Id
    public int fileId;//截图要求的是截图的Id  其他的是要求的Id   只不过是在截图要求项中文件ID,就是要求详情ID
    public int requrieType;//要求类型    1：上传图片  2：备注信息  3：问卷要求 4：视频网址 5：视频要求   6: 微信好友账号 7:上传图片组 8:上传图片组    9:多项填写 10：多项选择 11:广告开始截图 12:广告结束截图
    /**
     * Three separate forms of one image: content Uri, real file path and compressed copy path.
     */
    public String local_img_url;//如果是图片类型,本地图片地址   本地Uri地址
    public String local_img_real_path;//如果是图片类型,本地图片真实地址
    public String local_img_path;//本地图片压缩后的地址
    public int status;//步骤状态  1，已开始，2已完成，3：被拒绝通过
    public String demo;//要求的实例说明
    public String content;//各种要求自己填写的内容(一般是 任务开始截图和任务结束截图的EXIF信息)
    /**
     * These match the EXIF DateTimeOriginal, DateTimeDigitized and DateTime tags and are kept as
     * plain strings.
     */
    public String dateTimeOriginal;//时间1
    public String dateTimeDigitized;//时间2
    public String dateTime;//时间3
}
