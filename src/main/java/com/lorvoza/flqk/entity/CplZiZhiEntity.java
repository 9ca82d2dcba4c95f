/*
 * Holds an app's qualification details: name, version, logo, permission text, privacy address and
 * a list of name-value rows.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

/**
 * (赚钱-热门应用-查看资质)
 */
public class CplZiZhiEntity extends BaseEntity {
    public String gameName;
    public String gameVersion;
    public String gameLogo;
    public String appAuthority;
    public String privacyAuthorityUrl;
    public List<CplZiZhiListEntity> infoList;
}
