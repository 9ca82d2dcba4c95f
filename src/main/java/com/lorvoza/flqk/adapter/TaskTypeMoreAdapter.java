/*
 * Shows the steps of a task in a RecyclerView, with one row per TaskUploadStepEntity and one of
 * two row kinds. A row either hosts a TaskMoreItemsView for a step's upload items or builds a
 * question view (choice or text input) for a step with a taskAnswerEntity. User actions go out
 * through three listeners that the host sets on the adapter: answers and edit focus go to
 * AnswerInputListener, picked photos go to PhotoSelectListener, and FlowListener is handed to the
 * items view. The holders read the adapter's listener fields when they bind or when a click fires,
 * so those fields are shared state for all rows.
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
import com.lorvoza.flqk.databinding.ItemTaskMoreBinding;
import com.lorvoza.flqk.widget.TaskMoreItemsView;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.List;

import callback.FlowListener;
import listener.PhotoSelectListener;

/**
 * Types that the two overrides below do not handle are left to BaseRcAdapter, both for creating
 * and for binding rows.
 */
public class TaskTypeMoreAdapter extends BaseRcAdapter<TaskUploadStepEntity> {
    public PhotoSelectListener photoSelectListener;
    public AnswerInputListener answerListener;
    public FlowListener flowListener;
    /**
     * Nine prefixes matched to options by index, so option i shows as optionLabels[i] plus its
     * text.
     */
    public String[] optionLabels = new String[]{"A. ", "B. ", "C. ", "D. ", "E. ", "F. ", "G. ", "H. ", "I. "};

    public TaskTypeMoreAdapter(Activity c) {
        super(c);
    }

    /**
     * Any view type other than the two handled here falls through to the base adapter.
     */
    @NonNull
    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // 26: answer question step, 0: multi-item upload step
        if (viewType == 26) {
            ItemTaskAnswerItemBinding binding = ItemTaskAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataAnswerViewHolder(binding);
        } else if (viewType == 0) {
            ItemTaskMoreBinding binding = ItemTaskMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Dispatches on the holder's class, not on the view type, so a holder created by the base
     * adapter is bound by the base adapter too.
     */
    @Override
    public void onBindViewHolder(BaseVH holder, final int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else if (holder instanceof DataAnswerViewHolder) {
            ((DataAnswerViewHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * The answer and photo listeners are read only when a callback fires, so setting them late
     * still affects rows already shown. The flow listener is passed to the items view at bind
     * time, so only rows bound after this call receive it.
     */
    public void setListeners(AnswerInputListener answerListener, FlowListener flowListener, PhotoSelectListener photoSelectListener) {
        this.answerListener = answerListener;
        this.flowListener = flowListener;
        this.photoSelectListener = photoSelectListener;
    }

    /**
     * Row for a multi-item upload step, which hands the step's item list and state to
     * TaskMoreItemsView.
     */
    public class DataViewHolder extends BaseVH {
        public TaskUploadStepEntity entity;
        public ItemTaskMoreBinding binding;

        public DataViewHolder(ItemTaskMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Writes the adapter-level field, so moreItemsView ends up pointing at the items view
            // of the most recently created holder of this kind.
            moreItemsView = binding.itemsView;
        }

        @Override
        public void bindData(final Object data, int position) {
            if (data != null) {
                entity = (TaskUploadStepEntity) data;
                // setData runs on every bind, including steps with no items; the listeners and
                // step entity that follow are attached only when the step has at least one upload
                // item.
                binding.itemsView.setData();
                if (entity.taskUploadItemEntities != null && entity.taskUploadItemEntities.size() > 0) {
                    binding.itemsView.setFlowListener(flowListener, entity.taskUploadItemEntities, entity.status, entity.isMmine, entity.packageId);
                    // Selected files are routed through onPhotosSelected, which checks
                    // photoSelectListener at that moment, not at bind time.
                    binding.itemsView.setPhotoSelectFinishListener(list -> onPhotosSelected(list));
                    binding.itemsView.setStepEntity(entity, new TaskMoreItemsView.StepCallback() {
                    });
                }
            }
        }

        private void onPhotosSelected(List files) {
            if (photoSelectListener != null) {
                photoSelectListener.onPhotosSelected(files);
            }
        }
    }

    /**
     * Row for a question step, which rebuilds its content from taskAnswerEntity on every bind.
     */
    public class DataAnswerViewHolder extends BaseVH {
        public TaskUploadStepEntity entity;
        public ItemTaskAnswerItemBinding binding;


        public DataAnswerViewHolder(ItemTaskAnswerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint({"SetTextI18n", "InflateParams"})
        @Override
        public void bindData(final Object data, int position) {
            if (data != null) {
                entity = (TaskUploadStepEntity) data;
                if (entity.taskAnswerEntity != null) {
                    // Holders are recycled, so views from the previous question are cleared first;
                    // without this step, question views from earlier binds would pile up in
                    // contentLayout.
                    binding.contentLayout.removeAllViews();
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    View view = null;
                    // requrieType 5 is a choice question, 6 and 7 are text-answer questions that
                    // share the photo layout, and any other value adds no view.
                    if (entity.taskAnswerEntity.requrieType == 5) {
                        // Inflated with no parent, so the layout's root layout params are not
                        // applied; the view is added to contentLayout below.
                        view = inflater.inflate(R.layout.item_task_answer_choice, null);
                        ItemTaskAnswerChoiceBinding newBinding = ItemTaskAnswerChoiceBinding.bind(view);
                        if (entity.taskAnswerEntity.isError) {
                            newBinding.subtitleView.setVisibility(View.VISIBLE);
                        } else {
                            newBinding.subtitleView.setVisibility(View.GONE);
                        }
                        newBinding.titleView.setText(entity.taskAnswerEntity.qTitle);
                        for (int i = 0; i < entity.taskAnswerEntity.qOptions.length; i++) {
                            View optionView = inflater.inflate(R.layout.item_task_answer_choice_item, null);
                            final ItemTaskAnswerChoiceItemBinding optionBinding = ItemTaskAnswerChoiceItemBinding.bind(optionView);
                            // In the error state only the option whose text equals isClickName
                            // shows its marker image, in the unselected state; every other option
                            // hides it.
                            if (entity.taskAnswerEntity.isError) {
                                if (StringUtils.isNotBlank(entity.taskAnswerEntity.isClickName) && entity.taskAnswerEntity.isClickName.equals(entity.taskAnswerEntity.qOptions[i])) {
                                    optionBinding.imageView.setVisibility(View.VISIBLE);
                                    optionBinding.imageView.setSelected(false);
                                } else {
                                    optionBinding.imageView.setVisibility(View.GONE);
                                }
                            } else {
                                optionBinding.imageView.setVisibility(View.GONE);
                            }
                            // For example, index 0 with option text "Red" shows "A. Red".
                            optionBinding.textView.setText(optionLabels[i] + entity.taskAnswerEntity.qOptions[i]);
                            // Captures the loop index in a final local so that each click lambda
                            // keeps its own option index.
                            final int position_item = i;
                            optionBinding.containerLayout.setOnClickListener((view1 -> onOptionClicked(position_item, view1)));
                            newBinding.containerLayout.addView(optionView);
                        }
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            newBinding.innerLayout.setVisibility(View.VISIBLE);
                            showDemoImage(newBinding.imageView, entity);
                        } else {
                            newBinding.innerLayout.setVisibility(View.GONE);
                        }
                        // The preview click is attached even when innerLayout is hidden because
                        // qPic is blank.
                        newBinding.imageView.setOnClickListener(this::previewChoicePic);
                    } else if (entity.taskAnswerEntity.requrieType == 6) {
                        view = inflater.inflate(R.layout.item_task_answer_photo, null);
                        ItemTaskAnswerPhotoBinding newBinding = ItemTaskAnswerPhotoBinding.bind(view);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.copyContent)) {
                            newBinding.containerLayout.setVisibility(View.VISIBLE);
                            newBinding.titleView.setText(entity.taskAnswerEntity.copyContent);
                            newBinding.titleView.setOnClickListener(this::copyAnswerToClipboard);
                        } else
                            newBinding.containerLayout.setVisibility(View.GONE);

                        // Tapping hintView submits whatever is currently typed in editText within
                        // this same inflated view.
                        newBinding.hintView.setOnClickListener(v ->submitTypedAnswer(newBinding,v));
                        newBinding.imageView.setOnClickListener(this::previewQuestionPic);
                        newBinding.subtitleView.setText(entity.taskAnswerEntity.qTitle);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            newBinding.imageView.setVisibility(View.VISIBLE);
                            showDemoImage(newBinding.imageView, entity);
                        } else
                            newBinding.imageView.setVisibility(View.GONE);
                        if (entity.taskAnswerEntity.isError) {
                            newBinding.footerView.setVisibility(View.VISIBLE);
                        } else {
                            newBinding.footerView.setVisibility(View.GONE);
                        }
                        // Only type 6 forwards editText focus; type 7 sets neither this listener
                        // nor the image preview click.
                        newBinding.editText.setOnFocusChangeListener(this::onFocusChanged);
                    } else if (entity.taskAnswerEntity.requrieType == 7) {
                        view = inflater.inflate(R.layout.item_task_answer_photo, null);
                        ItemTaskAnswerPhotoBinding newBinding = ItemTaskAnswerPhotoBinding.bind(view);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.copyContent)) {
                            newBinding.containerLayout.setVisibility(View.VISIBLE);
                            newBinding.titleView.setText(entity.taskAnswerEntity.copyContent);
                            newBinding.titleView.setOnClickListener((view1 ->copyAnswerText(view1)));
                        } else
                            newBinding.containerLayout.setVisibility(View.GONE);
                        newBinding.hintView.setOnClickListener(v -> submitAnswerInput(newBinding, v));
                        newBinding.subtitleView.setText(entity.taskAnswerEntity.qTitle);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            newBinding.imageView.setVisibility(View.VISIBLE);
                            showDemoImage(newBinding.imageView, entity);
                        } else
                            newBinding.imageView.setVisibility(View.GONE);
                        if (entity.taskAnswerEntity.isError) {
                            newBinding.footerView.setVisibility(View.VISIBLE);
                        } else {
                            newBinding.footerView.setVisibility(View.GONE);
                        }
                    }
                    // view stays null for an unknown requrieType, which leaves contentLayout
                    // visible but empty.
                    if (view != null) binding.contentLayout.addView(view);
                } else {
                    binding.contentLayout.setVisibility(View.GONE);
                }
            }
        }
        /**
         * Sends the trimmed text with the step detail and question ids. Blank input shows a toast
         * asking for an answer, and with no listener set nothing happens, not even the toast.
         */
        private  void submitAnswerInput(ItemTaskAnswerPhotoBinding binding, View view) {
            if (answerListener != null) {
                String text = binding.editText.getText().toString().trim();
                if (StringUtils.isNotBlank(text)) {
                    // entity is read when the click happens, so it is whatever this holder was
                    // last bound to.
                    answerListener.onAnswerSubmitted(text,entity.taskAnswerEntity.stepDetailId,entity.taskAnswerEntity.questionId);
                } else {
                    UiUtils.showToast("请输入上方问题的答案");
                }
            }
        }
        /**
         * Copies copyContent, which is the same text shown in titleView, and confirms with a
         * toast.
         */
        private  void copyAnswerText(View view) {
            ScreenUtils.copyToClipboard(activity, entity.taskAnswerEntity.copyContent);
            UiUtils.showToast("已复制到剪贴板");
        }

        private  void previewChoicePic(View view) {
            JumpNavigator.getInstance().openAnswerPhoto(activity, entity.taskAnswerEntity.qPic);
        }

        /**
         * Submits the option's own text, not its index or its letter prefix; a blank option text
         * is not sent.
         */
        private  void onOptionClicked(int position_item, View view) {
            String content = entity.taskAnswerEntity.qOptions[position_item];
            if (answerListener != null && StringUtils.isNotBlank(content)) {
                answerListener.onAnswerSubmitted(content,entity.taskAnswerEntity.stepDetailId,entity.taskAnswerEntity.questionId);
            }
        }


        private  void copyAnswerToClipboard(View v) {
            ScreenUtils.copyToClipboard(activity, entity.taskAnswerEntity.copyContent);
            UiUtils.showToast("已复制到剪贴板");
        }

        private  void submitTypedAnswer(ItemTaskAnswerPhotoBinding binding, View view) {
            if (answerListener != null) {
                String text = binding.editText.getText().toString().trim();
                if (StringUtils.isNotBlank(text)) {
                    answerListener.onAnswerSubmitted(text,entity.taskAnswerEntity.stepDetailId,entity.taskAnswerEntity.questionId);
                } else {
                    UiUtils.showToast("请输入上方问题的答案");
                }
            }
        }


        private  void previewQuestionPic(View view) {
            JumpNavigator.getInstance().openAnswerPhoto(activity, entity.taskAnswerEntity.qPic);
        }

        /**
         * Only focus gain is reported, so losing focus never reaches the listener.
         */
        private  void onFocusChanged(View view, boolean hasFocus) {
            if (hasFocus && answerListener != null) {
                answerListener.onFocusChangeEdit(view);
            }
        }

        /**
         * Sizes the image from the demo dimensions before loading qPic into it. A wider-than-long
         * demo gets a fixed 300dp width; otherwise the width is the screen width minus 220dp. The
         * height keeps the demo's length-to-width ratio. For example, a 1080px screen at density 3
         * gives 1080 - 660 = 420px, and a 300x600 demo gives a height of 420 * 600 / 300 = 840px.
         */
        public final void showDemoImage(ImageView imageView, TaskUploadStepEntity tem) {
            if (imageView != null) {
                if (tem == null) return;
                try {
                    int width;
                    if (tem.taskAnswerEntity.demoWidth > tem.taskAnswerEntity.demoLength) {
                        width = ScreenUtils.dpToPx(activity, 300);
                    } else {
                        width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 220);
                    }
                    // Integer division, so the height is rounded down. A demoWidth of zero throws
                    // ArithmeticException, and a null taskAnswerEntity throws as well; both land
                    // in the catch below.
                    int height = width * tem.taskAnswerEntity.demoLength / tem.taskAnswerEntity.demoWidth;
                    ScreenUtils.setViewSize(activity, imageView, width, height);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unusable demo size: fall back to a 135:240 frame
                    int default_width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 220);
                    int width = default_width;
                    // With the same 420px width, the fallback height is 420 * 240 / 135 = 746px
                    // after rounding down.
                    int height = width * 240 / 135;
                    ScreenUtils.setViewSize(activity, imageView, width, height);
                }
                // The image loads after either sizing path, with 10f rounding and a 0.5f border in
                // the unselected line colour.
                ImageLoader.loadRoundImage(activity, tem.taskAnswerEntity.qPic, imageView, 10f, activity.getResources().getColor(R.color.color_line_unselect), 0.5f);
            }
        }
    }

    /**
     * Written by each DataViewHolder constructor; it is null until a row of that kind has been
     * created.
     */
    public TaskMoreItemsView moreItemsView;

    /**
     * Implemented by the host to receive question answers, as text plus stepDetailId and
     * questionId, and the edit field that gained focus.
     */
    public interface AnswerInputListener {
        void onAnswerSubmitted(String answer,int stepId ,int qId);

        void onFocusChangeEdit(View view);
    }
}
