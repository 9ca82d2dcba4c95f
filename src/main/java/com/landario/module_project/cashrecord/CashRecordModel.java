/*
 * Loads cash records page by page for one record type and reports each outcome as a numeric state
 * in finalResId. refresh resets to the first page, and loadRecords fetches the current page,
 * advancing page only when rows arrive.
 */
package com.landario.module_project.cashrecord;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;

import e.q.m.j.RecordRepository;

import java.util.List;

public class CashRecordModel extends BaseModel {
	public MutableLiveData<List<CashRecordEntity>> records = new MutableLiveData<>();
	public MutableLiveData<List<CashRecordEntity>> pageRecords = new MutableLiveData<>();
	public MutableLiveData<Integer> typeId = new MutableLiveData<>();
	@Override
	public void refresh(boolean isShowLoading){
		super.refresh(isShowLoading);
		loadType = 1;
		page = 1;
		loadRecords();
	}

	public void loadRecords(){
		// With no type set, no request runs and loadFinish is never reached.
		if (typeId.getValue() != null){
			RecordRepository.getInstance().getCashRecordList(typeId.getValue(), page, pageSize, new BaseObserver<List<CashRecordEntity>>(compositeDisposable){
				@Override
				public void onSuccess(List<CashRecordEntity> data, String msg){
					if (data != null && data.size() > 0){
						pageRecords.setValue(data);
						if (page == 1){
							records.setValue(data);
						}else{
							List<CashRecordEntity> value = records.getValue();
							// A later page is appended only to a list that already exists and is
							// non-empty.
							if (value != null && value.size() > 0){
								records.getValue().addAll(data);
							}
						}
					
						// A full page means more may follow: with pageSize 10, ten rows post 1 and
						// seven rows post 3.
						if (pageSize <= data.size()){
							finalResId.setValue(1);
						}else {
							finalResId.setValue(3);
						}
						page++;
					}else{
						if (page == 1){
							finalResId.setValue(4);
						}else{
							finalResId.setValue(3);
						}
					}

				}

				@Override
				public void onFailed(String message, int code){
					// Failures leave page unchanged, so a retry requests the same page again.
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
	}

	public void reload(){
	}
}
