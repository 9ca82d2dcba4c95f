/*
 * Serializable base for the bean classes here. It carries the row's viewType plus the texts and dp
 * heights used by placeholder rows. BaseRcAdapter reads viewType to pick a holder and uses the
 * isType predicates to find footer rows, and its placeholder holders read the nothing text and the
 * heights.
 */
package com.belnelin.common_dear.bean;

import java.io.Serializable;
import java.util.List;

public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Public, and also reached through isSelected and setSelected.
     */
    public boolean isSelect;
    /**
     * 0=普通
     * 1=空布局
     * 2=加载更多
     * 4=首次加载
     * 5=查看更多
     * 6=无更多
     */
    public int viewType;
    /**
     * Placeholder defaults: each new entity starts with these texts and 100 dp heights until a
     * setter replaces them.
     */
    private String _nothingText = "没有数据";
    private String _loadingText = "正在加载";
    private int _loadingHeightDp = 100;
    private int _nothingHeightDp = 100;
    private int _firstloadHeightDp = 100;
    private int _idForPage;
    public String jumpData;//广告banner及跳转的数据对象
    public List<TaskNotDoneEntity> taskNotDoneEntityList;

    public int getLoadingHeightDp() {
        return _loadingHeightDp;
    }

    public int getFirstLoadHeightDp() {
        return _firstloadHeightDp;
    }

    public int getNothingHeightDp() {
        return _nothingHeightDp;
    }

    public String getLoadingText() {
        return _loadingText;
    }

    public int getIdForPage() {
        return _idForPage;
    }

    public String getNothingText() {
        return _nothingText;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Each predicate compares viewType with one code, so an unlisted value such as 3 matches none
     * of them.
     */
    public boolean isTypeNormal() {
        return viewType == 0;
    }

    public boolean isTypeFirstLoad() {
        return viewType == 4;
    }

    public boolean isTypeNothing() {
        return viewType == 1;
    }

    public boolean isTypeLoadingMore() {
        return viewType == 2;
    }

    public boolean isTypeNoMore() {
        return viewType == 6;
    }

    public boolean isTypeSeeMore() {
        return viewType == 5;
    }

    public void setLoadingHeightDp(int loadingHeightDp) {
        this._loadingHeightDp = loadingHeightDp;
    }

    public void setFirstLoadHeightDp(int firstloadHeightDp) {
        this._firstloadHeightDp = firstloadHeightDp;
    }

    public void setNothingHeightDp(int nothingHeightDp) {
        this._nothingHeightDp = nothingHeightDp;
    }

    public void setLoadingText(String loadingText) {
        this._loadingText = loadingText;
    }

    public void setNothingText(String nothingText) {
        this._nothingText = nothingText;
    }

    public void setIdForPage(int idForPage) {
        this._idForPage = idForPage;
    }

    public boolean isSelected() {
        return isSelect;
    }

    public void setSelected(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * No range check: any int is stored, and BaseRcAdapter then treats it as a view type.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
