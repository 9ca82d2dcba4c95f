package answer;

import com.lorvoza.flqk.answer.entity.AnswerDataDetailEntity;
import com.lorvoza.flqk.answer.entity.AnswerSubmitDataEntity;

import api.AnswerApi;
import app.http.RetrofitClient;
import app.http.RxHelper;
import app.net.observer.ResultObserver;

/**
 * The quiz requests, each subscribed through RxHelper.
 */
public class AnswerService {
    public final AnswerApi api;
    public static AnswerService instance;

    public static AnswerService getInstance() {
        synchronized (AnswerService.class) {
            if (instance == null) {
                instance = new AnswerService();
            }
        }
        return instance;
    }

    public AnswerService() {
        this.api = RetrofitClient.getInstance().createService(AnswerApi.class);
    }

    public void getAnswerDetail(ResultObserver<AnswerDataDetailEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getDetail(), observer);
    }

    public void submitAnswer(int id, int answer, ResultObserver<AnswerSubmitDataEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.submit(id, answer), observer);
    }

    public void getAddReward(int questionId, ResultObserver<Float> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.addReward(questionId), observer);
    }
}
