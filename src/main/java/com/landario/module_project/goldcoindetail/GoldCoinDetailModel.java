/*
 * Loads the gold coin account history page by page with no filter and reports each outcome as a
 * numeric state in finalResId. refresh resets to page one and fetches it, and loadRecords fetches
 * the current page, advancing page only when rows arrive.
 */
package com.landario.module_project.goldcoindetail;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;

import e.q.m.j.RecordRepository;

import java.util.List;

public class GoldCoinDetailModel extends BaseModel {
	/**
	 * Accumulates every page loaded, while pageRecords holds only the latest one.
	 */
	public MutableLiveData<List<AccountRecordEntity>> records = new MutableLiveData<>();
	public MutableLiveData<List<AccountRecordEntity>> pageRecords = new MutableLiveData<>();

	@Override
	public void refresh(boolean isShowLoading){
		super.refresh(isShowLoading);
		loadType = 1;
		page = 1;
		loadRecords();
	}

	public void loadRecords(){
		RecordRepository.getInstance().getAccountRecordList(page, pageSize, new BaseObserver<List<AccountRecordEntity>>(compositeDisposable){
			@Override
			public void onSuccess(List<AccountRecordEntity> data, String msg){
				if (data != null && data.size() > 0){
					pageRecords.setValue(data);
					if (page == 1){
						records.setValue(data);
					}else{
						List<AccountRecordEntity> value = records.getValue();
						if (value != null && value.size() > 0){
							records.getValue().addAll(data);
						}
					}

					// Only an exactly full page posts 1: with pageSize 20, twenty rows post 1 and
					// twelve rows post 3.
					if (pageSize == data.size()){
						finalResId.setValue(1);
					}else {
						finalResId.setValue(3);
					}
					page++;
				}else{
					// An empty first page posts 4 for the empty view; an empty later page ends
					// paging with 3.
					if (page == 1){
						finalResId.setValue(4);
					}else{
						finalResId.setValue(3);
					}
				}

			}

			@Override
			public void onFailed(String message, int code){
				// A first-page failure posts 5 for the retry view and a later one posts 2, which the
				// activity maps to a load-more failure.
				if (page == 1){
					finalResId.setValue(5);
				}else{
					finalResId.setValue(2);
				}
			}

			@Override
			public void onFinish(){
				loadFinish();
			}
		});
	}

	public void reload(){
	}
}
