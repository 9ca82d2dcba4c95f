/*
 * Renders each TaskUploadStepEntity as a question row whose body is built at bind time from its
 * taskAnswerEntity. Type 5 becomes a lettered choice list, and types 6 and 7 become a text-answer
 * form with an optional sample image. The holder keeps the current entity in a field, so its click
 * handlers read the question when tapped. They pass the chosen option or typed text, with the step
 * detail and question ids, to the AnswerListener set through setAnswerListener. An error flag
 * shows hints and marks the previously clicked option, and question images are sized from their
 * demo dimensions before loading.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.http.ImageLoader;
import app.task.JumpNavigator;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskAnswerChoiceBinding;
import com.lorvoza.flqk.databinding.ItemTaskAnswerChoiceItemBinding;
import com.lorvoza.flqk.databinding.ItemTaskAnswerItemBinding;
import com.lorvoza.flqk.databinding.ItemTaskAnswerPhotoBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

/**
 * Holders other than DataAnswerViewHolder fall back to BaseRcAdapter for both creation and
 * binding.
 */
public class TaskAnswerAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * One listener serves every row. It is set after construction, and the text submit handlers
     * return early while it is null.
     */
    public AnswerListener answerListener;
    /**
     * Option i is shown with optionLabels[i], so index 2 with option "Paris" reads "C. Paris".
     * There are nine labels.
     */
    public final String[] optionLabels = {"A. ", "B. ", "C. ", "D. ", "E. ", "F. ", "G. ", "H. ", "I. "};

    public TaskAnswerAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataAnswerViewHolder) {
            DataAnswerViewHolder dataAnswerViewHolder = (DataAnswerViewHolder) holder;
            // Binding is delegated to the holder, which rebuilds its content from the item.
            TaskUploadStepEntity entity = datas.get(position);
            dataAnswerViewHolder.bindData(entity, position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only view type 0 uses the answer layout.
        if (viewType == 0) {
            ItemTaskAnswerItemBinding binding = ItemTaskAnswerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup,false);
            return new DataAnswerViewHolder(binding);
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    public class DataAnswerViewHolder extends BaseVH {
        public ItemTaskAnswerItemBinding binding;
        /**
         * Reassigned on every bind. The click handlers read it at tap time, so they act on the
         * item the holder shows at that moment.
         */
        public TaskUploadStepEntity entity;
        public DataAnswerViewHolder(ItemTaskAnswerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint({"SetTextI18n", "InflateParams"})
        @Override
        public void bindData(Object object, int position) {
            if (object != null) {
                entity = (TaskUploadStepEntity) object;
                if (entity.taskAnswerEntity != null) {
                    // A recycled holder still carries the previous item's inflated body, so that
                    // body is removed before the new one is built.
                    binding.contentLayout.removeAllViews();
                    binding.contentLayout.setVisibility(View.VISIBLE);

                    // Stays null for requrieType values other than 5, 6 and 7, which leaves the
                    // content area visible but empty.
                    View inflateView = null;
                    if (entity.taskAnswerEntity.requrieType == 5) {
                        // Inflated without a parent, so the root's layout params from the XML are
                        // not applied. The view is attached at the end.
                        inflateView = inflater.inflate(R.layout.item_task_answer_choice, null);
                        ItemTaskAnswerChoiceBinding choiceBinding = ItemTaskAnswerChoiceBinding.bind(inflateView);

                        // isError shows the subtitle view.
                        if (entity.taskAnswerEntity.isError) {
                            choiceBinding.subtitleView.setVisibility(View.VISIBLE);
                        } else {
                            choiceBinding.subtitleView.setVisibility(View.GONE);
                        }

                        choiceBinding.titleView.setText(entity.taskAnswerEntity.qTitle);

                        // One row per option, added to the choice layout's container in order.
                        for (int i = 0; i < entity.taskAnswerEntity.qOptions.length; i++) {
                            View itemView = inflater.inflate(R.layout.item_task_answer_choice_item, null);
                            ItemTaskAnswerChoiceItemBinding itemBinding = ItemTaskAnswerChoiceItemBinding.bind(itemView);

                            // The marker appears only in error state, and only on the option equal
                            // to isClickName, where it is set unselected. Every other option hides
                            // it.
                            if (entity.taskAnswerEntity.isError) {
                                if (StringUtil.isNotBlank(entity.taskAnswerEntity.isClickName)) {
                                    if (entity.taskAnswerEntity.isClickName.equals(entity.taskAnswerEntity.qOptions[i])) {
                                        itemBinding.imageView.setVisibility(View.VISIBLE);
                                        itemBinding.imageView.setSelected(false);
                                    } else {
                                        itemBinding.imageView.setVisibility(View.GONE);
                                    }
                                } else {
                                    itemBinding.imageView.setVisibility(View.GONE);
                                }
                            } else {
                                itemBinding.imageView.setVisibility(View.GONE);
                            }

                            itemBinding.textView.setText(optionLabels[i] + entity.taskAnswerEntity.qOptions[i]);

                            // Copied to an effectively final local so the lambda can capture the
                            // index.
                            int finalI = i;
                            itemBinding.containerLayout.setOnClickListener(v -> {
                                onOptionClicked(finalI, v);
                            });

                            choiceBinding.containerLayout.addView(itemView);
                        }
                        if (StringUtil.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            choiceBinding.innerLayout.setVisibility(View.VISIBLE);
                            loadQuestionPic(choiceBinding.imageView, entity);
                        } else {
                            choiceBinding.innerLayout.setVisibility(View.GONE);
                        }

                        // Tapping the question image opens it through JumpNavigator.
                        choiceBinding.imageView.setOnClickListener(v -> previewQuestionPicAlt(v));

                    } else if (entity.taskAnswerEntity.requrieType == 6) {
                        inflateView = inflater.inflate(R.layout.item_task_answer_photo, null);
                        ItemTaskAnswerPhotoBinding photoBinding = ItemTaskAnswerPhotoBinding.bind(inflateView);

                        // The copyable text block appears only when copyContent is set, and
                        // tapping it copies that text.
                        if (StringUtil.isNotBlank(entity.taskAnswerEntity.copyContent)) {
                            photoBinding.containerLayout.setVisibility(View.VISIBLE);
                            photoBinding.titleView.setText(entity.taskAnswerEntity.copyContent);
                            photoBinding.titleView.setOnClickListener(v -> copyContentToClipboard(v));
                        } else {
                            photoBinding.containerLayout.setVisibility(View.GONE);
                        }

                        // The hint view acts as the submit button for the typed answer.
                        photoBinding.hintView.setOnClickListener(v -> submitPhotoAnswer(photoBinding, v));
                        photoBinding.imageView.setOnClickListener(v -> previewQuestionPic(v));
                        photoBinding.subtitleView.setText(entity.taskAnswerEntity.qTitle);

                        if (StringUtil.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            photoBinding.imageView.setVisibility(View.VISIBLE);
                            loadQuestionPic(photoBinding.imageView, entity);
                        } else {
                            photoBinding.imageView.setVisibility(View.GONE);
                        }

                        if (entity.taskAnswerEntity.isError) {
                            photoBinding.footerView.setVisibility(View.VISIBLE);
                        } else {
                            photoBinding.footerView.setVisibility(View.GONE);
                        }
                        // Only type 6 reports edit focus to the listener, and only when focus is
                        // gained.
                        photoBinding.editText.setOnFocusChangeListener((v, hasFocus) -> onAnswerFocusChanged(v, hasFocus));
                    } else if (entity.taskAnswerEntity.requrieType == 7) {

                        // Type 7 reuses the photo layout but has no image preview tap and no focus
                        // callback.
                        inflateView = inflater.inflate(R.layout.item_task_answer_photo, null);
                        ItemTaskAnswerPhotoBinding photoBinding = ItemTaskAnswerPhotoBinding.bind(inflateView);

                        if (StringUtil.isNotBlank(entity.taskAnswerEntity.copyContent)) {
                            photoBinding.containerLayout.setVisibility(View.VISIBLE);
                            photoBinding.titleView.setText(entity.taskAnswerEntity.copyContent);
                            photoBinding.titleView.setOnClickListener(v -> copyContentToClipboardAlt(v));
                        } else {
                            photoBinding.containerLayout.setVisibility(View.GONE);
                        }

                        photoBinding.hintView.setOnClickListener(v -> submitPhotoAnswerAlt(photoBinding, v));
                        photoBinding.subtitleView.setText(entity.taskAnswerEntity.qTitle);

                        if (StringUtil.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            photoBinding.imageView.setVisibility(View.VISIBLE);
                            loadQuestionPic(photoBinding.imageView, entity);
                        } else {
                            photoBinding.imageView.setVisibility(View.GONE);
                        }

                        if (entity.taskAnswerEntity.isError) {
                            photoBinding.footerView.setVisibility(View.VISIBLE);
                        } else {
                            photoBinding.footerView.setVisibility(View.GONE);
                        }
                    }

                    // Added last, after its children and listeners are set.
                    if (inflateView != null) {
                        binding.contentLayout.addView(inflateView);
                    }
                } else {
                    // Rows without a taskAnswerEntity hide the content area.
                    binding.contentLayout.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Sends the option text as the answer for this step's question. Blank options are not
         * sent.
         */
        private final void onOptionClicked(int position, View s) {
            final String text = entity.taskAnswerEntity.qOptions[position];
            if (StringUtil.isNotBlank(text)) {
                answerListener.onAnswerSubmitted(text, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
            }
        }

        /**
         * Both copy handlers behave the same: each copies the current entity's copyContent and
         * confirms with a toast.
         */
        private final void copyContentToClipboardAlt(View s) {
            ScreenUtil.copyToClipboard(activity, entity.taskAnswerEntity.copyContent);
            ToastUtil.showLongToast("已复制到剪贴板");
        }

        private final void copyContentToClipboard(View s) {
            ScreenUtil.copyToClipboard(activity, entity.taskAnswerEntity.copyContent);
            ToastUtil.showLongToast("已复制到剪贴板");
        }

        /**
         * Opens the question picture URL of the current entity.
         */
        private final void previewQuestionPicAlt(View s) {
            JumpNavigator.getInstance().openAnswerPhoto(activity, entity.taskAnswerEntity.qPic);
        }

        private final void previewQuestionPic(View s) {
            JumpNavigator.getInstance().openAnswerPhoto(activity, entity.taskAnswerEntity.qPic);
        }

        /**
         * Reads the EditText of the layout this handler was created with and trims it. The text is
         * sent only when non-blank, otherwise a toast asks for an answer. For example, "  42 " is
         * sent as "42".
         */
        private final void submitPhotoAnswerAlt(ItemTaskAnswerPhotoBinding binding, View v) {
            if (answerListener == null) {
                return;
            }

            String text = binding.editText.getText().toString().trim();

            if (StringUtil.isNotBlank(text)) {
                answerListener.onAnswerSubmitted(text, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
            } else {
                ToastUtil.showLongToast("请输入上方问题的答案");
            }
        }

        /**
         * Same flow as submitPhotoAnswerAlt, used by type 6 rows.
         */
        private final void submitPhotoAnswer(ItemTaskAnswerPhotoBinding binding, View v) {
            if (answerListener == null) {
                return;
            }

            String text = binding.editText.getText().toString().trim();

            if (StringUtil.isNotBlank(text)) {
                answerListener.onAnswerSubmitted(text, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
            } else {
                ToastUtil.showLongToast("请输入上方问题的答案");
            }
        }

        /**
         * Forwards only focus gain, passing the focused view.
         */
        private final void onAnswerFocusChanged(View v, boolean hasFocus) {
            if (hasFocus && answerListener != null) {
                answerListener.onFocusChangeEdit(v);
            }
        }

        /**
         * Sizes the view before loading, so the image fills a box that keeps the demo aspect
         * ratio.
         */
        public final void loadQuestionPic(ImageView imageView, TaskUploadStepEntity item) {
            if (imageView == null || item == null) {
                return;
            }
            try {
                int maxWidth;
                // Landscape demos (wider than long) get a fixed 300 dp width, and the others take
                // the screen width minus 220 dp. Example at density 3 on a 1080 px screen:
                // portrait gives 1080 - 660 = 420 px.
                if (item.taskAnswerEntity.demoWidth > item.taskAnswerEntity.demoLength) {
                    maxWidth = ScreenUtil.dip2px(activity, 300);
                } else {
                    maxWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 220);
                }
                // Height follows the demo ratio, so 420 px with demoWidth 1080 and demoLength 1920
                // gives 420*1920/1080 = 746 px after integer division. A demoWidth of 0 throws and
                // is handled below.
                int height = maxWidth * item.taskAnswerEntity.demoLength / item.taskAnswerEntity.demoWidth;
                ScreenUtil.setViewSize(activity, imageView, maxWidth, height);
            } catch (Exception e) {
                e.printStackTrace();
                // Fallback when sizing throws, such as for a zero demoWidth. It uses the screen
                // width minus 220 dp at a 135:240 width-to-height ratio, so 420 px wide gives 746
                // px tall.
                int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 220);
                int height = width * 240 / 135;
                ScreenUtil.setViewSize(activity, imageView, width, height);
            }
            // The image loads after either sizing path.
            ImageLoader.loadRoundImage(activity, item.taskAnswerEntity.qPic, imageView, 10f, activity.getResources().getColor(R.color.color_e5), 0.5f);
        }
    }


    /**
     * Replaces the listener for all rows, including rows already bound, since their handlers read
     * the field at tap time.
     */
    public void setAnswerListener(AnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    /**
     * Callback from the answer rows. onAnswerSubmitted gets the chosen or typed answer with the
     * step detail and question ids, and onFocusChangeEdit gets the answer field that gained focus.
     */
    public interface AnswerListener {
        public void onAnswerSubmitted(String answer, int stepDetailId, int questionId);
        public void onFocusChangeEdit(View view);
    }
}
