/*
 * Parcelable bean holding a task's current stage number, pending reward text and list of stages;
 * @Keep stops code shrinkers from removing or renaming it.
 */
package com.obrevel.sdk.question_task;

import lib.sdk.core.question.QTaskRespBeanCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.obrevel.sdk.download.Stage;

import java.util.List;

@Keep
public class QTaskRespBean implements Parcelable {

    public static final int R = 0;
    public static final int E = 1;
    public static final int RR = 2;
    public static final int RE = 3;

    public int stage;
    public String pending_reward;
    public List<Stage> stages;

    public QTaskRespBean() {

    }

    public QTaskRespBean(int stage, String pending_reward, List<Stage> stages) {
        this.stage = stage;
        this.pending_reward = pending_reward;
        this.stages = stages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here must match the order QTaskRespBeanCreator reads them back: int,
        // then string, then list.
        parcel.writeInt(this.stage);
        parcel.writeString(this.pending_reward);
        parcel.writeList(this.stages);
    }

    /**
     * Unparcelling is done by QTaskRespBeanCreator rather than an inline creator.
     */
    public static final Creator<QTaskRespBean> CREATOR = new QTaskRespBeanCreator();
}
