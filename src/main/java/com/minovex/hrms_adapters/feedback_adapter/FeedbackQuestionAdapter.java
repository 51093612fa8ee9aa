/*
 * Renders a feedback questionnaire from parallel arrays indexed by question position and picks
 * each row's input by its type code: "1" shows a text box, "2" shows radio options and "3" shows
 * checkboxes. Descriptive answers are kept in the static arrayList as "text_position" strings, one
 * slot per response id. The main constructor clears that list and refills it with empty strings.
 * Single-choice answers go into arrSingleAnswer, which starts at option A and is updated by
 * onCheckedChanged. Because arrayList is static, an instance built only with the callback can pass
 * the answers typed into another instance to the activity through sendDataToActivity.
 */
package com.minovex.hrms_adapters.feedback_adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.minovex.interfaces.SendListToActivityFromAdapter;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class FeedbackQuestionAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Static, so it is shared by every instance. Each call to the main constructor resets it,
     * which discards answers collected by any earlier instance.
     */
    public static ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Each option array needs an entry for every question index. For options C to F, an empty
     * string marks an option that is not offered.
     */
    private String[] arrOptionsA;
    private String[] arrOptionsB;
    private String[] arrOptionsC;
    private String[] arrOptionsD;
    private String[] arrOptionsE;
    private String[] arrOptionsF;
    private String[] arrQuestion;
    private String[] arrQuestionSection;
    private String[] arrQuestionType;
    private String[] arrResponseId;
    /**
     * Starts with option A for every question, including those that are not radio questions, so an
     * untouched single-choice question reports its first option.
     */
    private String[] arrSingleAnswer;
    /**
     * Overwritten on every bind and used only to compare this row's section with the previous
     * row's.
     */
    String CurrentSection = "";
    Context context;
    /**
     * Points to the holder of whichever row was bound most recently, so it is valid only during
     * the current getView call.
     */
    ViewHolder holder;
    /**
     * Scratch list: each keystroke clears it and adds one entry, so it never holds more than one
     * element.
     */
    ArrayList<String> newArrayList = new ArrayList<>();
    SendListToActivityFromAdapter sendListToActivityFromAdapter1;

    class ViewHolder {
        CheckBox Check1;
        CheckBox Check2;
        CheckBox Check3;
        CheckBox Check4;
        CheckBox Check5;
        CheckBox Check6;
        LinearLayout CheckboxLayout;
        LinearLayout RadioButtonLayout;
        /**
         * Caches the row's type code ("1", "2" or "3"), which decides which input layout is made
         * visible.
         */
        String ThisType;
        EditText edt_answer;
        RadioButton rbtn1;
        RadioButton rbtn2;
        RadioButton rbtn3;
        RadioButton rbtn4;
        RadioButton rbtn5;
        RadioButton rbtn6;
        TextView tv_question_name;
        TextView tv_question_section;
        TextView tv_question_type;
        TextView tv_question_type_text;
        TextView tv_response_id;
    }

    public FeedbackQuestionAdapter(Context context, String[] arrResponseId, String[] arrQuestionSection, String[] arrQuestion, String[] arrQuestionType, String[] arrOptionsA, String[] arrOptionsB, String[] arrOptionsC, String[] arrOptionsD, String[] arrOptionsE, String[] arrOptionsF) {
        this.context = context;
        this.arrResponseId = arrResponseId;
        this.arrQuestionSection = arrQuestionSection;
        this.arrQuestion = arrQuestion;
        this.arrQuestionType = arrQuestionType;
        this.arrOptionsA = arrOptionsA;
        this.arrOptionsB = arrOptionsB;
        this.arrOptionsC = arrOptionsC;
        this.arrOptionsD = arrOptionsD;
        this.arrOptionsE = arrOptionsE;
        this.arrOptionsF = arrOptionsF;
        // Reads arrOptionsA at every question index, so arrOptionsA must be at least as long as
        // arrQuestion or this loop throws.
        this.arrSingleAnswer = new String[arrQuestion.length];
        for (int i = 0; i < arrQuestion.length; i++) {
            this.arrSingleAnswer[i] = this.arrOptionsA[i];
        }
        // Adds one empty slot per response id, so three ids give ["", "", ""]. The watcher later
        // indexes this list by question position, so arrResponseId must be as long as arrQuestion.
        arrayList.clear();
        for (String responseId : this.arrResponseId) {
            arrayList.add("");
        }
    }

    /**
     * Sets only the callback and leaves the arrays null. Such an instance can run
     * sendDataToActivity, which reads the static list, but it cannot act as the list's adapter.
     */
    public FeedbackQuestionAdapter(SendListToActivityFromAdapter sendListToActivityFromAdapter) {
        this.sendListToActivityFromAdapter1 = sendListToActivityFromAdapter;
    }

    public int getCount() {
        return this.arrQuestion.length;
    }

    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Gives each question its own view type, with a minimum of 1 because a list needs at least one
     * type even when there are no questions. Because getItemViewType returns the position, a
     * recycled view only ever comes back for the same position, so the listeners and hidden
     * options set on it stay correct.
     */
    public int getViewTypeCount() {
        return Math.max(1, this.arrQuestion.length);
    }

    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Returns the text of the checked radio option, or option A if none has been checked.
     */
    public String getSingleAnswer(int i) {
        return this.arrSingleAnswer[i];
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.adapter_view_feedback_question, viewGroup, false);
            this.holder = new ViewHolder();
            this.holder.tv_response_id = (TextView) view.findViewById(R.id.tv_response_id);
            this.holder.tv_question_section = (TextView) view.findViewById(R.id.tv_question_section);
            this.holder.tv_question_type = (TextView) view.findViewById(R.id.tv_question_type);
            this.holder.tv_question_type_text = (TextView) view.findViewById(R.id.tv_question_type_text);
            this.holder.tv_question_name = (TextView) view.findViewById(R.id.tv_question_name);
            this.holder.edt_answer = (EditText) view.findViewById(R.id.edt_answer);
            this.holder.RadioButtonLayout = (LinearLayout) view.findViewById(R.id.RadioButtonLayout);
            this.holder.CheckboxLayout = (LinearLayout) view.findViewById(R.id.CheckboxLayout);
            this.holder.rbtn1 = (RadioButton) view.findViewById(R.id.Rdbtn1);
            this.holder.rbtn2 = (RadioButton) view.findViewById(R.id.Rdbtn2);
            this.holder.rbtn3 = (RadioButton) view.findViewById(R.id.Rdbtn3);
            this.holder.rbtn4 = (RadioButton) view.findViewById(R.id.Rdbtn4);
            this.holder.rbtn5 = (RadioButton) view.findViewById(R.id.Rdbtn5);
            this.holder.rbtn6 = (RadioButton) view.findViewById(R.id.Rdbtn6);
            this.holder.Check1 = (CheckBox) view.findViewById(R.id.Check1);
            this.holder.Check2 = (CheckBox) view.findViewById(R.id.Check2);
            this.holder.Check3 = (CheckBox) view.findViewById(R.id.Check3);
            this.holder.Check4 = (CheckBox) view.findViewById(R.id.Check4);
            this.holder.Check5 = (CheckBox) view.findViewById(R.id.Check5);
            this.holder.Check6 = (CheckBox) view.findViewById(R.id.Check6);
            view.setTag(this.holder);
        } else {
            this.holder = (ViewHolder) view.getTag();
        }
        // Registered again on every bind; setOnCheckedChangeListener replaces the earlier
        // listener, so a button never ends up with two.
        this.holder.rbtn1.setOnCheckedChangeListener(this);
        this.holder.rbtn2.setOnCheckedChangeListener(this);
        this.holder.rbtn3.setOnCheckedChangeListener(this);
        this.holder.rbtn4.setOnCheckedChangeListener(this);
        this.holder.rbtn5.setOnCheckedChangeListener(this);
        this.holder.rbtn6.setOnCheckedChangeListener(this);
        String section = this.arrQuestionSection[i];
        this.holder.tv_question_section.setText(Html.fromHtml(section));
        this.CurrentSection = this.arrQuestionSection[i];
        // A section header is shown on the first row and whenever the section differs from the
        // previous row's. With sections A, A, B, the header appears on rows 0 and 2 only.
        if (i == 0) {
            this.holder.tv_question_section.setVisibility(View.VISIBLE);
        } else if (this.CurrentSection.equals(this.arrQuestionSection[i - 1])) {
            this.holder.tv_question_section.setVisibility(View.GONE);
        } else {
            this.holder.tv_question_section.setVisibility(View.VISIBLE);
        }
        // Each view is tagged with the position it is bound to; onCheckedChanged reads the tag
        // back to find which question a radio button belongs to.
        this.holder.edt_answer.setTag(Integer.valueOf(i));
        this.holder.tv_response_id.setTag(Integer.valueOf(i));
        this.holder.tv_question_name.setTag(Integer.valueOf(i));
        this.holder.rbtn1.setTag(Integer.valueOf(i));
        this.holder.rbtn2.setTag(Integer.valueOf(i));
        this.holder.rbtn3.setTag(Integer.valueOf(i));
        this.holder.rbtn4.setTag(Integer.valueOf(i));
        this.holder.rbtn5.setTag(Integer.valueOf(i));
        this.holder.rbtn6.setTag(Integer.valueOf(i));
        this.holder.tv_response_id.setText(this.arrResponseId[i]);
        this.holder.tv_question_type.setText(this.arrQuestionType[i]);
        // Numbers questions from 1, so position 0 is shown as "1. " followed by the trimmed
        // question text.
        this.holder.tv_question_name.setText((i + 1) + ". " + this.arrQuestion[i].trim());
        this.holder.ThisType = this.arrQuestionType[i];
        if (this.holder.ThisType.equals("1")) {
            this.holder.RadioButtonLayout.setVisibility(View.GONE);
            this.holder.CheckboxLayout.setVisibility(View.GONE);
            this.holder.edt_answer.setVisibility(View.VISIBLE);
            this.holder.tv_question_type_text.setText("Descriptive");
            try {
                // Saved entries have the form "text_position"; split keeps the text before the
                // first underscore, and an empty slot "" gives an empty box. A missing slot
                // throws, and the exception is caught and logged, which leaves the box unchanged.
                this.holder.edt_answer.setText(arrayList.get(i).split("_")[0]);
            } catch (Exception e) {
                Logger.e("Exception   " + e.toString());
            }
            try {
                // A new watcher is added on every bind. Because per-position view types keep this
                // EditText on position i, every watcher attached to it writes to slot i.
                this.holder.edt_answer.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable editable) {
                        FeedbackQuestionAdapter.this.newArrayList.clear();
                        // Combines the current text with the row position, so typing "Good" in row
                        // 2 builds "Good_2".
                        FeedbackQuestionAdapter.this.newArrayList.add(editable.toString() + "_" + i);
                        // When the list has entries, slot i is replaced with the new "text_i"
                        // entry on either outcome of the contains test, so it always holds the
                        // latest text.
                        if (!FeedbackQuestionAdapter.arrayList.isEmpty()) {
                            String savedAnswer = FeedbackQuestionAdapter.arrayList.get(i);
                            ArrayList<String> newList = FeedbackQuestionAdapter.this.newArrayList;
                            String[] split = newList.get(newList.size() - 1).split("_");
                            String answerText = split[0];
                            // This is the position suffix; split[1] exists because the entry
                            // always ends with "_" followed by i.
                            String answerPosition = split[1];
                            if (savedAnswer.contains(answerPosition)) {
                                FeedbackQuestionAdapter.arrayList.set(i, FeedbackQuestionAdapter.this.newArrayList.get(FeedbackQuestionAdapter.this.newArrayList.size() - 1));
                            } else if (!savedAnswer.contains(answerPosition)) {
                                FeedbackQuestionAdapter.arrayList.set(i, FeedbackQuestionAdapter.this.newArrayList.get(FeedbackQuestionAdapter.this.newArrayList.size() - 1));
                            }
                        } else if (FeedbackQuestionAdapter.arrayList.isEmpty()) {
                            for (int index = 0; index < FeedbackQuestionAdapter.this.arrResponseId.length; index++) {
                                if (index == i) {
                                    FeedbackQuestionAdapter.arrayList.add(FeedbackQuestionAdapter.this.newArrayList.get(0));
                                } else {
                                    FeedbackQuestionAdapter.arrayList.add("_" + index);
                                }
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }
                });
            } catch (Exception e2) {
                Logger.e("Exception         " + e2.toString());
            }
        } else if (this.holder.ThisType.equals("2")) {
            this.holder.edt_answer.setVisibility(View.GONE);
            this.holder.CheckboxLayout.setVisibility(View.GONE);
            this.holder.RadioButtonLayout.setVisibility(View.VISIBLE);
            this.holder.tv_question_type_text.setText("MCQ - Single Answer");
            // Options A and B are always shown. C to F are hidden when their text is empty, and
            // otherwise labelled.
            this.holder.rbtn1.setText(this.arrOptionsA[i]);
            this.holder.rbtn2.setText(this.arrOptionsB[i]);
            String optionC = this.arrOptionsC[i];
            String optionD = this.arrOptionsD[i];
            String optionE = this.arrOptionsE[i];
            String optionF = this.arrOptionsF[i];
            if (optionC.equals("")) {
                this.holder.rbtn3.setVisibility(View.GONE);
            } else {
                this.holder.rbtn3.setText(this.arrOptionsC[i]);
            }
            if (optionD.equals("")) {
                this.holder.rbtn4.setVisibility(View.GONE);
            } else {
                this.holder.rbtn4.setText(this.arrOptionsD[i]);
            }
            if (optionE.equals("")) {
                this.holder.rbtn5.setVisibility(View.GONE);
            } else {
                this.holder.rbtn5.setText(this.arrOptionsE[i]);
            }
            if (optionF.equals("")) {
                this.holder.rbtn6.setVisibility(View.GONE);
            } else {
                this.holder.rbtn6.setText(this.arrOptionsF[i]);
            }
        } else if (this.holder.ThisType.equals("3")) {
            this.holder.edt_answer.setVisibility(View.GONE);
            this.holder.RadioButtonLayout.setVisibility(View.GONE);
            this.holder.CheckboxLayout.setVisibility(View.VISIBLE);
            this.holder.tv_question_type_text.setText("MCQ - Multiple Answer");
            // Checkboxes get labels but no change listener, so their checked state is not recorded
            // anywhere in this adapter.
            this.holder.Check1.setText(this.arrOptionsA[i]);
            this.holder.Check2.setText(this.arrOptionsB[i]);
            String optionC = this.arrOptionsC[i];
            String optionD = this.arrOptionsD[i];
            String optionE = this.arrOptionsE[i];
            String optionF = this.arrOptionsF[i];
            if (optionC.equals("")) {
                this.holder.Check3.setVisibility(View.GONE);
            } else {
                this.holder.Check3.setText(this.arrOptionsC[i]);
            }
            if (optionD.equals("")) {
                this.holder.Check4.setVisibility(View.GONE);
            } else {
                this.holder.Check4.setText(this.arrOptionsD[i]);
            }
            if (optionE.equals("")) {
                this.holder.Check5.setVisibility(View.GONE);
            } else {
                this.holder.Check5.setText(this.arrOptionsE[i]);
            }
            if (optionF.equals("")) {
                this.holder.Check6.setVisibility(View.GONE);
            } else {
                this.holder.Check6.setText(this.arrOptionsF[i]);
            }
        }
        return view;
    }

    /**
     * Passes the shared static list itself to the callback given to the second constructor, so the
     * receiver sees all descriptive answers as "text_position" entries.
     */
    public void sendDataToActivity() {
        this.sendListToActivityFromAdapter1.onSendData(arrayList);
    }

    /**
     * Only radio buttons register this listener, so the cast to RadioButton holds. The position
     * comes from the tag set in getView.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        RadioButton radioButton = (RadioButton) compoundButton;
        int position = ((Integer) compoundButton.getTag()).intValue();
        switch (id) {
            case R.id.Rdbtn1:
                // The answer is written only when the button becomes checked. After that, every
                // change, checked or unchecked, calls unCheckedAnotherRadioButton, and
                // arrSingleAnswer keeps the text written before the clear.
                if (isChecked) {
                    this.arrSingleAnswer[position] = radioButton.getText().toString();
                }
                unCheckedAnotherRadioButton(compoundButton);
                return;
            case R.id.Rdbtn2:
                if (isChecked) {
                    this.arrSingleAnswer[position] = radioButton.getText().toString();
                }
                unCheckedAnotherRadioButton(compoundButton);
                return;
            case R.id.Rdbtn3:
                if (isChecked) {
                    this.arrSingleAnswer[position] = radioButton.getText().toString();
                }
                unCheckedAnotherRadioButton(compoundButton);
                return;
            case R.id.Rdbtn4:
                if (isChecked) {
                    this.arrSingleAnswer[position] = radioButton.getText().toString();
                }
                unCheckedAnotherRadioButton(compoundButton);
                return;
            case R.id.Rdbtn5:
                if (isChecked) {
                    this.arrSingleAnswer[position] = radioButton.getText().toString();
                }
                unCheckedAnotherRadioButton(compoundButton);
                return;
            case R.id.Rdbtn6:
                if (isChecked) {
                    this.arrSingleAnswer[position] = radioButton.getText().toString();
                }
                unCheckedAnotherRadioButton(compoundButton);
                return;
            default:
                return;
        }
    }

    /**
     * The button's parent must be a RadioGroup or the cast throws. clearCheck unchecks every
     * button in that group, including the one just checked; the chosen text survives only in
     * arrSingleAnswer.
     */
    void unCheckedAnotherRadioButton(CompoundButton compoundButton) {
        ((RadioGroup) compoundButton.getParent()).clearCheck();
    }
}
