package listener;

import com.belnelin.common_dear.entity.PicInfoEntity;

import java.util.List;

/**
 * 选图结果: the pictures picked, possibly none.
 */
public interface PhotoSelectListener {
    void onSelected(List<PicInfoEntity> list);

    default void onSelectFinish(List<PicInfoEntity> list) {
        onSelected(list);
    }

    default void onPhotosSelected(List<PicInfoEntity> list) {
        onSelected(list);
    }
}
