/*
 * Runs a color-vision test as a swipeable card stack. Each answer click records the chosen answer
 * on the current Question, loads the next question from ColorBlindnessHelper, advances the stack,
 * and after 9 answers (12 in pro mode) grades all answers into a ColorBlindnessHelper.ResultType
 * and opens the matching result screen. The activity fields answeredCards, currentQuestion and
 * isPro are shared with the inner adapter, so both the question sequence in generateQuestion and
 * the grading in onClick depend on the order in which answers were appended. A permission dialog
 * appears on first launch. The static brightness check asks for write-settings access when it is
 * missing, then runs again through onActivityResult with request code 1002 and offers a brightness
 * dialog if the screen is dim.
 */
package com.syvabex.kch.rdhk.activity.home;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bumptech.glide.Glide;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.units.Card;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import g.c.a.c.RomUtils;
import g.i.a.AnimUtils;
import g.p.a.a.Direction;
import g.p.a.a.Duration;
import g.p.a.a.StackFrom;
import g.p.a.a.SwipeableMethod;
import g.p.a.a.h_2;
import g.p.a.a.j.CardStackSetting;
import app.anim.AnimMarker;
import app.anim.FadeAnimator;
import app.base.BaseActivity;
import app.colorblind.ColorBlindnessHelper;
import app.colorblind.Question;
import app.home.actions.BrightnessSetter;
import app.home.actions.HomeDialogAnimator;
import app.home.actions.HomeTestClickListener;
import app.home.actions.ProgressWidthUpdater;

import java.util.ArrayList;
import java.util.Random;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

/**
 * Layout views are bound by ButterKnife ids, while the layout manager is created with the activity
 * at construction.
 */
public class HomeTestActivity extends BaseActivity {

    @BindView(R.id.card_stack_view)
    public Card card_stack_view;
    @BindView(R.id.total_progress)
    public ImageView total_progress;
    @BindView(R.id.current_progress)
    public ImageView current_progress;
    public CardStackLayoutManager layoutManager = new CardStackLayoutManager(this);
    public HomeTestAdapter adapter;
    @BindView(R.id.home_test_title)
    public TextView home_test_title;
    /**
     * Answers are kept in the order given, and their positions matter: the first 5 (or 8 in pro)
     * are the base block, and the last four are checked one by one when grading.
     */
    public ArrayList<Question> answeredCards;
    /**
     * Read from the "is_pro" intent extra. It picks the 12-question pro flow instead of the
     * 9-question one and the pro result screen.
     */
    public boolean isPro;
    /**
     * The question shown on the card being answered, replaced by generateQuestion after every
     * answer. Its selectedAnswer stays null until clicked.
     */
    public Question currentQuestion;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_test;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Swipe-back is turned off, so leaving the test goes through the confirmation in
        // onBackPressed.
        setSwipeBackEnable(false);
        answeredCards = new ArrayList<>();
        // Shows the 1-based number of the next question, so with an empty list it reads question
        // 1.
        home_test_title.setText(String.format("第%d道题", answeredCards.size() + 1));
        // Called before isPro is read, but with zero answers the target width is zero for either
        // total.
        updateProgress();
        isPro = getIntent().getBooleanExtra("is_pro",false);
        // 配置卡片滑动动画与滑动方式
        CardStackSetting cardStackSetting = layoutManager.c;
        // Sets up the stack through the layout manager's setting object: a leftward, slow,
        // accelerating h_2, StackFrom.None and automatic swiping only. Cards advance by code from
        // onClick rather than by the user's drag.
        cardStackSetting.k = new h_2(Direction.Left, Duration.Slow.a, new AccelerateInterpolator());
        cardStackSetting.h = true;
        cardStackSetting.i = true;
        cardStackSetting.a = StackFrom.None;
        cardStackSetting.j = SwipeableMethod.Automatic;
        card_stack_view.setLayoutManager(layoutManager);
        adapter = new HomeTestAdapter(this);
        card_stack_view.setAdapter(adapter);
        card_stack_view.setOnClickListener(null);
        // Taps on the pop icon are handled by HomeTestClickListener, which gets this activity.
        setOnClickListeners(new int[]{R.id.pop_icon}, new HomeTestClickListener(this));

        // 申请权限
        AnimMarker animMarker = new AnimMarker() {
        };




        // The SPUtils flag is written before the dialog is shown. The dialog therefore appears
        // only on a launch where the flag is still false, even if the activity closes before a
        // button is pressed.
        if (!g.c.a.c.SPUtils.getInstance().getBoolean("permission1", false)) {
            g.c.a.c.SPUtils.getInstance().put("permission1", true);

            // Both buttons hand the dialog and the clicked view to AnimUtils, together with the
            // same empty AnimMarker instance.
            DialogListeners.ClickListener clickListener1 = (d, v) -> {
                AnimUtils.handleKnow(animMarker, d, v);
            };
            DialogListeners.ClickListener clickListener2 = (d, v) -> {
                AnimUtils.handleRefuse(animMarker, d, v);

            };
            l.a.a.DialogBuilder dia = new DialogBuilder(this);
            dia.setLayoutRes(R.layout.dialog_permission);
            // The dialog cannot be cancelled by back or by an outside touch, so it closes only
            // through tvKnow or tvRefuse.
            dia.setCancelable(false);
            dia.setCanceledOnTouchOutside(false);
            dia.setOverlayColor(getResources().getColor(R.color.color_2f3945_10));
            dia.setGravity(Gravity.CENTER);
            dia.setDuration(1000L);
            dia.setAnimListener(new FadeAnimator());
            dia.setClickListener(R.id.tvKnow, clickListener1);
            dia.setClickListener(R.id.tvRefuse, clickListener2);
            dia.setOnShowListener(d -> {
                // When the dialog becomes visible, AnimUtils.start is called with the dialog and
                // the flag value 0x01.
                AnimUtils.start(0x01, d);
            });
            dia.show();

        }
    }


    /**
     * Drives the card stack and holds the whole test flow. It generates questions, binds them onto
     * reused card holders, and handles answer clicks, acting as the click listener for all three
     * answer views.
     */
    public class HomeTestAdapter extends RecyclerView.Adapter implements View.OnClickListener {

        public Context context;

        public HomeTestAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            // Drops clicks that arrive too soon after the previous one, before any state changes.
            if (BaseActivity.isRapidClick()) return;
            // Ignores a view whose tag is outside the current question's answer list.
            if (((Integer) view.getTag()) >= currentQuestion.answers.size()) {
                return;
            }
            // A question that already has an answer is never answered twice. Without this, repeat
            // taps during the 200 ms before the stack moves would append the same Question again.
            if (currentQuestion.selectedAnswer != null) {
                return;
            }
            currentQuestion.selectedAnswer = currentQuestion.answers.get((Integer) view.getTag());

            // The Question object itself is stored. generateQuestion then replaces currentQuestion
            // rather than changing this one.
            answeredCards.add(currentQuestion);

            // 全部答完，计算结果并跳转结果页
            if (answeredCards.size() == (isPro ? 12 : 9)) {
                // Runs once the list reaches the item count (9, or 12 in pro). The pro flag picks
                // the result activity, while the grading rules are chosen by list size through
                // isFullTest.
                Intent intent = new Intent(context, isPro ? HomeTestProResultActivity.class : HomeTestResultActivity.class);
                Bundle bundle = new Bundle();
                ArrayList<Question> questions = answeredCards;
                // The four last answers are the follow-up questions, so the base block is 9 - 4 =
                // 5 answers, or 12 - 4 = 8. This matches the base in generateQuestion.
                int baseCount = questions.size() - 4;
                boolean isFullTest = questions.size() >= 12;
                int baseWrongCount = 0;
                for (int i = 0; i < baseCount; i++) {
                    // Any answer whose type is not ColorBlindnessType_n counts as a miss.
                    if (questions.get(i).selectedAnswer.type != ColorBlindnessHelper.ResultType.ColorBlindnessType_n) {
                        baseWrongCount++;
                    }
                }

                ColorBlindnessHelper.ResultType resultType;
                // One miss in the base block means every later question was also RG, so the result
                // is graded only by the total number of misses across all answers.
                if (baseWrongCount > 0) {
                    int wrongCount = 0;
                    for (int i = 0; i < questions.size(); i++) {
                        if (questions.get(i).selectedAnswer.type != ColorBlindnessHelper.ResultType.ColorBlindnessType_n) {
                            wrongCount++;
                        }
                    }

                    // 按错题数划分结果等级
                    ArrayList<Integer> thresholds = new ArrayList<>();
                    // Grading thresholds, checked from highest to lowest. Example for 9 questions:
                    // 7 misses is below 8 but at least 6, so the result is RG; 2 misses is below
                    // 3, so it is n. For 12 questions the cut-offs are 11, 7 and 4.
                    if (isFullTest) {
                        thresholds.add(11);
                        thresholds.add(7);
                        thresholds.add(4);
                    } else {
                        thresholds.add(8);
                        thresholds.add(6);
                        thresholds.add(3);
                    }

                    if (wrongCount >= thresholds.get(0)) {
                        resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_B;
                    } else if (wrongCount >= thresholds.get(1)) {
                        resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_RG;
                    } else if (wrongCount >= thresholds.get(2)) {
                        resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_rg;
                    } else {
                        resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_n;
                    }
                } else {
                    // A clean base block means the last four were asked as R, G, then either R, G
                    // again or two p questions. The first R and G answers sit at size-4 and
                    // size-3.
                    Question firstRedQuestion = questions.get(questions.size() - 4);
                    Question firstGreenQuestion = questions.get(questions.size() - 3);
                    if (firstRedQuestion.selectedAnswer.type != ColorBlindnessHelper.ResultType.ColorBlindnessType_n || firstGreenQuestion.selectedAnswer.type != ColorBlindnessHelper.ResultType.ColorBlindnessType_n) {
                        // Entered only when the first R or G answer was missed. In that case
                        // generateQuestion asked R and G a second time, at size-2 and size-1.
                        Question secondRedQuestion = questions.get(questions.size() - 2);
                        Question secondGreenQuestion = questions.get(questions.size() - 1);

                        ColorBlindnessHelper.ResultType redResult = ColorBlindnessHelper.ResultType.ColorBlindnessType_n;
                        ColorBlindnessHelper.ResultType greenResult = ColorBlindnessHelper.ResultType.ColorBlindnessType_n;
                        // Each colour's severity is taken from either of its two answers. The
                        // upper-case check runs second, so it overrides the lower-case one when
                        // both appear.
                        if (secondRedQuestion.selectedAnswer.type == ColorBlindnessHelper.ResultType.ColorBlindnessType_r || firstRedQuestion.selectedAnswer.type == ColorBlindnessHelper.ResultType.ColorBlindnessType_r) {
                            redResult = ColorBlindnessHelper.ResultType.ColorBlindnessType_r;
                        }
                        if (secondRedQuestion.selectedAnswer.type == ColorBlindnessHelper.ResultType.ColorBlindnessType_R || firstRedQuestion.selectedAnswer.type == ColorBlindnessHelper.ResultType.ColorBlindnessType_R) {
                            redResult = ColorBlindnessHelper.ResultType.ColorBlindnessType_R;
                        }
                        if (secondGreenQuestion.selectedAnswer.type == ColorBlindnessHelper.ResultType.ColorBlindnessType_g || firstGreenQuestion.selectedAnswer.type == ColorBlindnessHelper.ResultType.ColorBlindnessType_g) {
                            greenResult = ColorBlindnessHelper.ResultType.ColorBlindnessType_g;
                        }
                        if (secondGreenQuestion.selectedAnswer.type == ColorBlindnessHelper.ResultType.ColorBlindnessType_G || firstGreenQuestion.selectedAnswer.type == ColorBlindnessHelper.ResultType.ColorBlindnessType_G) {
                            greenResult = ColorBlindnessHelper.ResultType.ColorBlindnessType_G;
                        }

                        // Combines the two severities. n with g or G gives that green type, r with
                        // any green gives rgP, and R with n gives R. R with G gives RGP, while R
                        // with g gives rgP.
                        if (redResult == ColorBlindnessHelper.ResultType.ColorBlindnessType_n) {
                            if (greenResult == ColorBlindnessHelper.ResultType.ColorBlindnessType_n) {
                                resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_n;
                            } else if (greenResult == ColorBlindnessHelper.ResultType.ColorBlindnessType_g) {
                                resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_g;
                            } else {
                                resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_G;
                            }
                        } else if (redResult == ColorBlindnessHelper.ResultType.ColorBlindnessType_r) {
                            if (greenResult == ColorBlindnessHelper.ResultType.ColorBlindnessType_n) {
                                resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_r;
                            } else {
                                resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_rgP;
                            }
                        } else if (greenResult == ColorBlindnessHelper.ResultType.ColorBlindnessType_n) {
                            resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_R;
                        } else if (greenResult != ColorBlindnessHelper.ResultType.ColorBlindnessType_g) {
                            resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_RGP;
                        } else {
                            resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_rgP;
                        }
                    } else {
                        // Both first R and G answers were correct, so the last two were p
                        // questions. Missing either of them gives P, and otherwise the result is
                        // n.
                        Question lastButOneQuestion = questions.get(questions.size() - 2);
                        Question lastQuestion = questions.get(questions.size() - 1);
                        resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_n;
                        if (lastButOneQuestion.selectedAnswer.type != ColorBlindnessHelper.ResultType.ColorBlindnessType_n || lastQuestion.selectedAnswer.type != ColorBlindnessHelper.ResultType.ColorBlindnessType_n) {
                            resultType = ColorBlindnessHelper.ResultType.ColorBlindnessType_P;
                        }
                    }
                }

                // The result type travels as a Serializable under "result_type", along with the
                // pro flag. The activity finishes so that back does not return to a completed
                // test.
                bundle.putSerializable("result_type", resultType);
                intent.putExtras(bundle);
                intent.putExtra("is_pro", isPro);
                HomeTestActivity.this.startActivity(intent);
                HomeTestActivity.this.finish();
                return;
            }

            // Not finished yet: the title and progress move to the next question, and the next
            // question is generated before it is bound.
            home_test_title.setText(String.format("第%d道题", answeredCards.size() + 1));
            updateProgress();
            generateQuestion();


            CardViewHolder holder;
            // With fewer than three cards attached, the first child is used. Otherwise the second
            // child is used, so the question is bound onto the card that comes forward once the
            // stack advances.
            if (card_stack_view.getChildCount() < 3) {
                holder = (CardViewHolder) card_stack_view.getChildViewHolder(card_stack_view.getChildAt(0));
            } else {
                holder = (CardViewHolder) card_stack_view.getChildViewHolder(card_stack_view.getChildAt(1));
            }

            bindCard(holder);
            // The advance is delayed by 200 ms after binding. The selectedAnswer check in this
            // method keeps taps during that gap from recording a second answer.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    RecyclerView recyclerView = card_stack_view;

                    if (recyclerView.getLayoutManager() instanceof CardStackLayoutManager) {
                        CardStackLayoutManager lm = (CardStackLayoutManager) recyclerView.getLayoutManager();
                        // Scrolls the stack to one past lm.d.f, which moves to the next card using
                        // the automatic swipe configured in initViews.
                        recyclerView.smoothScrollToPosition(lm.d.f + 1);
                    }

                }
            }, 200);
        }


        @Override
        public int getItemCount() {
            // The item count matches the number of answers that triggers grading in onClick: 12 in
            // pro mode, 9 otherwise.
            if (isPro) {
                return 12;
            } else {
                return 9;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
            return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_test_card, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            CardViewHolder viewHolder = (CardViewHolder) holder;
            // Only position 0 is filled here, with the first question from an empty answer list.
            // Every later card is filled by onClick calling bindCard on a holder already in the
            // stack.
            if (position != 0) {
                return;
            }
            generateQuestion();
            bindCard(viewHolder);

        }


        public final void bindCard(CardViewHolder viewHolder) {


            // Backgrounds are reset on every bind because holders are reused, and a two-answer
            // question changes the third view's drawable below.
            viewHolder.answerFirstText.setBackground(getResources().getDrawable(R.drawable.corner_home_test_item_anwer_first));
            viewHolder.answerSecondText.setBackground(getResources().getDrawable(R.drawable.corner_home_test_item_anwer_first));
            viewHolder.answerThirdText.setBackground(getResources().getDrawable(R.drawable.corner_home_test_item_anwer_second));

            // 加载题目图片
            Glide.with(context).load("file:///android_asset/" + currentQuestion.imageId + ".png").into(viewHolder.answerImage);


            // Randomly swaps which of the first two views shows answers 0 and 1, so answer order
            // cannot be learned by position. The tag is the answer index that onClick reads.
            if (new Random().nextInt() % 2 == 0) {
                viewHolder.answerFirstText.setTag(0);
                viewHolder.answerSecondText.setTag(1);
            } else {
                viewHolder.answerFirstText.setTag(1);
                viewHolder.answerSecondText.setTag(0);
            }

            viewHolder.answerThirdText.setTag(2);
            // A two-answer question hides the second view and the extra image, and the third view
            // takes the second view's tag. Example: with tags 1 and 0, the first view shows answer
            // 1 and the third shows answer 0. Index 2 is never read.
            if (currentQuestion.answers.size() < 3) {
                viewHolder.answerSecondText.setVisibility(View.GONE);
                viewHolder.hiddenThirdTextImage.setVisibility(View.GONE);
                viewHolder.answerThirdText.setTag(viewHolder.answerSecondText.getTag());
                viewHolder.answerThirdText.setBackground(getResources().getDrawable(R.drawable.corner_home_test_item_anwer_first));

            } else {
                viewHolder.answerSecondText.setVisibility(View.VISIBLE);
                viewHolder.hiddenThirdTextImage.setVisibility(View.VISIBLE);

                // The second view's text is set only when it is visible, since with two answers
                // its tag index still exists but it is hidden.
                viewHolder.answerSecondText.setText(currentQuestion.answers.get((Integer) viewHolder.answerSecondText.getTag()).title);
            }

            viewHolder.answerFirstText.setText(currentQuestion.answers.get((Integer) viewHolder.answerFirstText.getTag()).title);


            // The third view's text uses its final tag: 2 for three answers, or the tag it took
            // over from the second view.
            viewHolder.answerThirdText.setText(currentQuestion.answers.get((Integer) viewHolder.answerThirdText.getTag()).title);


            // All three views report to the adapter's onClick, which maps the clicked view to an
            // answer through its tag.
            viewHolder.answerFirstText.setOnClickListener(this);
            viewHolder.answerSecondText.setOnClickListener(this);
            viewHolder.answerThirdText.setOnClickListener(this);
        }

        /**
         * Chooses the test type of the next question from how many answers exist and what they
         * were. The helper receives the answered list each time. Example for 9 questions (base 5):
         * questions 1 to 5 are RG. If any of those is missed, all the rest are RG. Otherwise
         * question 6 is R and question 7 is G, then 8 and 9 are R and G again if either was
         * missed, or p and p if both were correct.
         */
        public final void generateQuestion() {


            // With no answers yet, the question is RG. onBindViewHolder reaches this branch for
            // position 0.
            if (answeredCards.size() <= 0) {
                currentQuestion = new ColorBlindnessHelper().loadQuestions(ColorBlindnessHelper.TestType.ColorBlindnessTestType_RG, isPro, answeredCards);
                return;
            } else {
                int base;
                // The base block is 8 questions in pro mode and 5 otherwise. Base plus the four
                // follow-ups equals the item count of 12 or 9.
                if (isPro) {
                    base = 8;
                } else {
                    base = 5;
                }

                if (answeredCards.size() < base) {
                    currentQuestion = new ColorBlindnessHelper().loadQuestions(ColorBlindnessHelper.TestType.ColorBlindnessTestType_RG, isPro, answeredCards);
                    return;
                } else {
                    // Scans only the base block. A single miss there keeps every later question
                    // RG, which is the condition the grading in onClick relies on.
                    boolean isContinue = false;
                    for (int i = 0; i < base; i++) {
                        Question question = answeredCards.get(i);
                        if (question.selectedAnswer.type != ColorBlindnessHelper.ResultType.ColorBlindnessType_n) {
                            isContinue = true;
                        }
                    }

                    if (isContinue) {
                        currentQuestion = new ColorBlindnessHelper().loadQuestions(ColorBlindnessHelper.TestType.ColorBlindnessTestType_RG, isPro, answeredCards);
                        return;
                    }

                }


                // A clean base block is followed first by one R question at index base, then one G
                // question at index base + 1.
                if (answeredCards.size() < base + 1) {
                    currentQuestion = new ColorBlindnessHelper().loadQuestions(ColorBlindnessHelper.TestType.ColorBlindnessTestType_R, isPro, answeredCards);
                    return;
                }

                if (answeredCards.size() < base + 2) {
                    currentQuestion = new ColorBlindnessHelper().loadQuestions(ColorBlindnessHelper.TestType.ColorBlindnessTestType_G, isPro, answeredCards);
                    return;
                }

                // Both reads are in range because the two checks above returned while the list was
                // shorter than base + 2.
                Question question1 = answeredCards.get(base);
                Question question2 = answeredCards.get(base + 1);
                if (question1.selectedAnswer.type != ColorBlindnessHelper.ResultType.ColorBlindnessType_n || question2.selectedAnswer.type != ColorBlindnessHelper.ResultType.ColorBlindnessType_n) {
                    // A miss on the first R or G question repeats R, then G, at indices base + 2
                    // and base + 3.
                    if (answeredCards.size() < base + 3) {

                        currentQuestion = new ColorBlindnessHelper().loadQuestions(ColorBlindnessHelper.TestType.ColorBlindnessTestType_R, isPro, answeredCards);
                        return;
                    }

                    if (answeredCards.size() < base + 4) {

                        currentQuestion = new ColorBlindnessHelper().loadQuestions(ColorBlindnessHelper.TestType.ColorBlindnessTestType_G, isPro, answeredCards);
                        return;
                    }

                }


                // Reached for the last two questions when the first R and G answers were both
                // correct, or if the list grows past the follow-up block.
                currentQuestion = new ColorBlindnessHelper().loadQuestions(ColorBlindnessHelper.TestType.ColorBlindnessTestType_p, isPro, answeredCards);
            }


        }

        public class CardViewHolder extends RecyclerView.ViewHolder {
            public ImageView answerImage;
            public ImageView hiddenThirdTextImage;
            public TextView answerFirstText;

            public TextView answerSecondText;

            public TextView answerThirdText;

            /**
             * Finds the image, the extra image and the three answer text views once per inflated
             * card, so bindCard can reuse them.
             */
            public CardViewHolder(@NonNull View itemView) {
                super(itemView);
                answerImage = itemView.findViewById(R.id.anwer_img);
                hiddenThirdTextImage = itemView.findViewById(R.id.hidden_third_text_img);
                answerFirstText = itemView.findViewById(R.id.anwer_first_text);
                answerSecondText = itemView.findViewById(R.id.anwer_second_text);
                answerThirdText = itemView.findViewById(R.id.anwer_third_text);

            }
        }
    }


    /**
     * 更新进度条
     */
    public final void updateProgress() {
        // The bar is split into one step per question: 12 in pro mode, 9 otherwise.
        int total = 12;
        if (!isPro) {
            total = 9;
        }
        int currentIndex = answeredCards.size();

        // Integer division per step. Example: a 900 px bar in the 9-question test gives 100 px per
        // step, so 3 answers target 300 px. Before layout, getWidth returns 0, which gives a
        // target of 0.
        int width = total_progress.getWidth() / total;
        int toWidth = total_progress.getWidth() / total * currentIndex;

        // The middle and end values are equal, so the width animates from its current value to the
        // target over the first half and then holds. Each value is handed to ProgressWidthUpdater
        // with this activity.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(current_progress.getWidth(), width * currentIndex, toWidth);
        valueAnimator.addUpdateListener(new ProgressWidthUpdater(this));
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass method. It opens a confirmation in which sure_text
        // finishes the activity and cancle_text only dismisses the dialog.
        DialogListeners.ClickListener clickListener2 = new DialogListeners.ClickListener() {
            @Override
            public void onClick(DialogBuilder dialog, View clickedView) {
                finish();
            }
        };

        DialogBuilder dia = new DialogBuilder(this);

        dia.setLayoutRes(R.layout.dialog_home_test_pop);
        dia.setCancelable(true);
        dia.setOverlayColor(getResources().getColor(R.color.color_2f3945_10));
        dia.setGravity(Gravity.CENTER);
        dia.setDuration(1000L);
        // The enter and exit animations of the dialog come from AnimUtils.enter and
        // AnimUtils.exit, applied to the dialog view.
        dia.setAnimListener(new DialogListeners.AnimationListener() {
            @Override
            public Animator inAnim(View d) {
                return AnimUtils.enter(d);
            }

            @Override
            public Animator outAnim(View d) {
                return AnimUtils.exit(d);
            }
        });
        dia.setDismissIds(R.id.cancle_text);
        dia.setClickListener(R.id.sure_text, clickListener2);
        dia.show();

    }

    /**
     * Carries the test screen to the brightness check that the permission dialog's know button
     * starts (AnimUtils.handleKnow, DelayedStateReset).
     */
    public static class DelayTask {
        public final HomeTestActivity activity;

        public DelayTask(HomeTestActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * 检查屏幕亮度，没有修改系统设置的权限时先去申请
     */
    public static void showBrightnessDialog(HomeTestActivity act, boolean isFormSetting) {
        // The check runs only once per install, through the "is_show_brightness" flag. A call
        // coming back from the settings screen (isFormSetting true) skips that flag check.
        if (PreferenceUtil.getBoolean("is_show_brightness", false) && !isFormSetting) {
            return;
        }

        PreferenceUtil.put("is_show_brightness", true);

        // On Android 6.0 and above the app must hold write-settings permission before the dialog
        // is shown. Without it, a first call sends the user to grant it, and a call back from
        // settings does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(act)) {
            if (!isFormSetting) {

                // 获取并缓存当前 ROM 信息，用于判断是否为魅族系统
                String meizuRomName = RomUtils.n[0];
                String manufacturer = "unknown";
                // The ROM info is built once and cached in RomUtils.u. Later calls reuse it
                // without reading Build again.
                RomUtils.a romInfo = RomUtils.u;
                if (romInfo == null) {
                    RomUtils.u = new RomUtils.a();
                    String brand;
                    try {
                        // Brand and manufacturer are lowercased for matching. An empty or failing
                        // read gives "unknown" for the brand and leaves manufacturer as "unknown".
                        String buildBrand = Build.BRAND;
                        if (!TextUtils.isEmpty(buildBrand)) {
                            brand = buildBrand.toLowerCase();
                        } else {
                            brand = "unknown";
                        }
                    } catch (Throwable e) {
                        brand = "unknown";
                    }
                    try {
                        String buildManufacturer = Build.MANUFACTURER;
                        if (!TextUtils.isEmpty(buildManufacturer)) {
                            manufacturer = buildManufacturer.toLowerCase();
                        }
                    } catch (Throwable ignored) {
                    }

                    // Brand and manufacturer are matched against the arrays in the order below,
                    // and only the first match is used. Its first entry becomes u.a_4, and for
                    // these first nine a key string is passed to RomUtils.a for u.b.
                    if (RomUtils.a(brand, manufacturer, RomUtils.a_4)) {
                        RomUtils.u.a_4 = RomUtils.a_4[0];
                        String emuiVersion = RomUtils.a("ro.build.version.emui");
                        // Keeps the part after the first underscore when there is one. Example:
                        // "abc_10" gives "10", while a value without "_" is kept whole.
                        String[] versionParts = emuiVersion.split("_");
                        if (versionParts.length > 1) {
                            RomUtils.u.b = versionParts[1];
                        } else {
                            RomUtils.u.b = emuiVersion;
                        }
                    } else if (RomUtils.a(brand, manufacturer, RomUtils.b)) {
                        RomUtils.u.a_4 = RomUtils.b[0];
                        RomUtils.u.b = RomUtils.a("ro.vivo.os.build.display.id");
                    } else if (RomUtils.a(brand, manufacturer, RomUtils.c)) {
                        RomUtils.u.a_4 = RomUtils.c[0];
                        RomUtils.u.b = RomUtils.a("ro.build.version.incremental");
                    } else if (RomUtils.a(brand, manufacturer, RomUtils.d)) {
                        RomUtils.u.a_4 = RomUtils.d[0];
                        RomUtils.u.b = RomUtils.a("ro.build.version.opporom");
                    } else if (RomUtils.a(brand, manufacturer, RomUtils.e)) {
                        RomUtils.u.a_4 = RomUtils.e[0];
                        RomUtils.u.b = RomUtils.a("ro.letv.release.version");
                    } else if (RomUtils.a(brand, manufacturer, RomUtils.f)) {
                        RomUtils.u.a_4 = RomUtils.f[0];
                        RomUtils.u.b = RomUtils.a("ro.build.uiversion");
                    } else if (RomUtils.a(brand, manufacturer, RomUtils.g_3)) {
                        RomUtils.u.a_4 = RomUtils.g_3[0];
                        RomUtils.u.b = RomUtils.a("ro.build.MiFavor_version");
                    } else if (RomUtils.a(brand, manufacturer, RomUtils.h)) {
                        RomUtils.u.a_4 = RomUtils.h[0];
                        RomUtils.u.b = RomUtils.a("ro.rom.version");
                    } else if (RomUtils.a(brand, manufacturer, RomUtils.i)) {
                        RomUtils.u.a_4 = RomUtils.i[0];
                        RomUtils.u.b = RomUtils.a("ro.build.rom.id");
                    } else {
                        if (RomUtils.a(brand, manufacturer, RomUtils.j)) {
                            RomUtils.u.a_4 = RomUtils.j[0];
                        } else if (RomUtils.a(brand, manufacturer, RomUtils.k)) {
                            RomUtils.u.a_4 = RomUtils.k[0];
                        } else if (RomUtils.a(brand, manufacturer, RomUtils.l)) {
                            RomUtils.u.a_4 = RomUtils.l[0];
                        } else if (RomUtils.a(brand, manufacturer, RomUtils.m)) {
                            RomUtils.u.a_4 = RomUtils.m[0];
                        } else if (RomUtils.a(brand, manufacturer, RomUtils.n)) {
                            RomUtils.u.a_4 = RomUtils.n[0];
                        } else if (RomUtils.a(brand, manufacturer, RomUtils.o)) {
                            RomUtils.u.a_4 = RomUtils.o[0];
                        } else if (RomUtils.a(brand, manufacturer, RomUtils.p)) {
                            RomUtils.u.a_4 = RomUtils.p[0];
                        } else if (RomUtils.a(brand, manufacturer, RomUtils.q)) {
                            RomUtils.u.a_4 = RomUtils.q[0];
                        } else if (RomUtils.a(brand, manufacturer, RomUtils.r)) {
                            RomUtils.u.a_4 = RomUtils.r[0];
                        } else if (RomUtils.a(brand, manufacturer, RomUtils.s)) {
                            RomUtils.u.a_4 = RomUtils.s[0];
                        } else if (RomUtils.a(brand, manufacturer, RomUtils.t)) {
                            RomUtils.u.a_4 = RomUtils.t[0];
                        } else {
                            // No array matched, so the lowercased manufacturer (or "unknown")
                            // becomes the name.
                            RomUtils.u.a_4 = manufacturer;
                        }
                        RomUtils.u.b = RomUtils.a("");
                    }
                    romInfo = RomUtils.u;
                }

                // A ROM name equal to RomUtils.n[0] opens a vendor security screen for this
                // package. Any other name opens the standard write-settings screen. Both use
                // request code 1002, which onActivityResult waits for.
                if (meizuRomName.equals(romInfo.a_4)) {
                    Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.putExtra("packageName", act.getPackageName());
                    act.startActivityForResult(intent, 1002);
                } else {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        Uri uri = Uri.parse("package:" + act.getPackageName());
                        intent.setData(uri);
                        // Exceptions from starting the settings screen are only printed, and the
                        // dialog is not shown on this call.
                        act.startActivityForResult(intent, 1002);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            // 有权限，判断亮度
        } else {


            ContentResolver mContentResolver = act.getContentResolver();
            int lightness = 0;
            try {
                // A failed read leaves the brightness at 0, which counts as dim and shows the
                // dialog.
                lightness = Settings.System.getInt(mContentResolver, Settings.System.SCREEN_BRIGHTNESS);
            } catch (Exception e) {
                e.printStackTrace();
            }


            float maxValue = 255;


            // Values above 255 switch the scale to 4000. Example: 1000 gives 1000/4000 = 0.25,
            // which is dim.
            if (lightness > 255) {
                maxValue = 4000;
            }

            // 不够亮
            if (lightness / maxValue < 0.7) {
                // The sure button is handled by BrightnessSetter, which gets the same scale
                // maximum used in this check.
                DialogListeners.ClickListener clickListener2 = new BrightnessSetter(act,  maxValue);


                DialogBuilder dia = new DialogBuilder(act);

                dia.setLayoutRes(R.layout.dialog_screen_brightness);
                dia.setCancelable(true);
                dia.setDimAmount(0.05f);
                dia.setOverlayColor(act.getResources().getColor(R.color.color_2f3945_10));
                dia.setGravity(Gravity.CENTER);
                dia.setDuration(1000L);
                dia.setAnimListener(new HomeDialogAnimator(act));
                dia.setDismissIds(R.id.cancle_text);
                dia.setClickListener(R.id.sure_text, clickListener2);
                dia.show();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from either permission screen, the check runs again after 500 ms with
        // isFormSetting true. It skips the once-only flag and shows the brightness dialog only if
        // permission has now been granted.
        if (requestCode == 1002) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBrightnessDialog(HomeTestActivity.this, true);
                }
            }, 500);
        }
    }
}
