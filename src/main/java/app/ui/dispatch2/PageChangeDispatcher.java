/*
 * Reacts to pager page events in one of four ways, picked by kind and acted on target. Kind 0
 * updates a QuizFragment's toolbar, back icon, next button and reported progress. Kind 1 shows the
 * selected home highlight image and starts or cancels the highlight timer. Kind 2 calls b(false)
 * on a b_2. The list kind passes each event on to a list of h_2 callbacks. The no-argument
 * constructor builds the list kind, and target is cast on each call, so its type must match kind.
 */
package app.ui.dispatch2;

import X7.f_2;

import android.os.CountDownTimer;

import cb.a_2;

import com.garreno.app.R;
import com.garreno.app.ui.lesson.quiz.QuizFragment;
import com.garreno.app.ui.main.home.HomeFragment;
import com.garreno.persistence.model.Highlight;
import com.garreno.persistence.model.Home;
import com.garreno.persistence.model.Lesson;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import y4.b_2;

import z4.h_2;

/** Page-change callback whose behaviour is chosen by {@code kind}; kind 3 forwards every event to a list of callbacks. */
public final class PageChangeDispatcher extends h_2 {
    /**
     * onPageSelected treats any value other than 0, 1 or 2 as a callback list, while the other two
     * callbacks forward to the list only when the value is exactly 3.
     */
    public final int kind;
    /**
     * Cast per kind: QuizFragment for 0, HomeFragment for 1, b_2 for 2, and an ArrayList of h_2
     * for the list kind; a mismatch fails with ClassCastException on the first event.
     */
    public final Object target;

    public PageChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        Object obj = target;
        switch (kind) {
            case 0:
                QuizFragment quizFragment = (QuizFragment) obj;
                // Selecting the page already recorded in currentPage does nothing, so the toolbar
                // updates and progress reports are not repeated.
                int shownPage = quizFragment.currentPage;
                if (shownPage == position) {
                    return;
                }
                // Page 0 is the intro page; pendingPage holds the last reported percent and is
                // reset to 0 here.
                if (position == 0) {
                    quizFragment.getBinding().toolbarBinding.toolbar.setTitle(quizFragment.getString(R.string.quiz_assessment_title));
                    quizFragment.getBinding().backImage.setImageResource(R.drawable.ic_quiz_back);
                    quizFragment.pendingPage = 0;
                    Lesson lesson = quizFragment.lesson;
                    // Progress is reported only for lessons outside the AI quiz flow; a null
                    // lesson counts as outside it.
                    if (lesson == null || !lesson.getFlowAiQuiz()) {
                        quizFragment.reportSeenPercent(0);
                    }
                } else {
                    QuizPagerAdapter quizPagerAdapter = quizFragment.pagerAdapter;
                    // Without an adapter the count is 0, making the last index -1, which no
                    // position here can match; with an adapter, the last page is the result page
                    // at 100 percent.
                    if (position == (quizPagerAdapter != null ? quizPagerAdapter.getItemCount() : 0) - 1) {
                        quizFragment.getBinding().backImage.setImageResource(R.drawable.ic_quiz_back_green);
                        quizFragment.getBinding().toolbarBinding.toolbar.setTitle("");
                        quizFragment.getBinding().nextBtn.setText(quizFragment.getString(R.string.quiz_view_result));
                        quizFragment.setNextEnabled(true);
                        quizFragment.pendingPage = 100;
                        Lesson lesson2 = quizFragment.lesson;
                        if (lesson2 == null || !lesson2.getFlowAiQuiz()) {
                            quizFragment.reportSeenPercent(100);
                        }
                    } else {
                        quizFragment.getBinding().backImage.setImageResource(R.drawable.ic_quiz_back);
                        Lesson lesson3 = quizFragment.lesson;
                        Integer questionsCount;
                        // A missing lesson or question count gives 0.
                        int intValue = (lesson3 == null || (questionsCount = lesson3.getQuestions_count()) == null) ? 0 : questionsCount;
                        quizFragment.getBinding().toolbarBinding.toolbar.setTitle(quizFragment.getString(R.string.quiz_page_title, Integer.valueOf(position), Integer.valueOf(intValue)));
                        quizFragment.getBinding().nextBtn.setText(quizFragment.getString(R.string.quiz_next));
                        quizFragment.setNextEnabled(false);
                        Lesson lesson4 = quizFragment.lesson;
                        if (lesson4 == null || !lesson4.getFlowAiQuiz()) {
                            quizFragment.getBinding().nextBtn.setText(quizFragment.getString(R.string.quiz_next));
                            // position / intValue * 100 is computed in float, so 3 of 12 gives
                            // 25.0, and that value passes through a_2.Z and then f_2.v to produce
                            // percent.
                            int percent = f_2.v(a_2.Z((float) position / intValue * 100.0F));
                            int lastPercent = quizFragment.pendingPage;
                            // A percent equal to the last one reported is skipped, so moving
                            // between pages with the same percent sends nothing new.
                            if (percent != lastPercent) {
                                quizFragment.pendingPage = percent;
                                quizFragment.reportSeenPercent(percent);
                            }
                        }
                    }
                }
                // Stored after every branch, so the early check above compares against the page
                // just handled.
                quizFragment.currentPage = position;
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) obj;
                Home home = homeFragment.getViewModel().home;
                ArrayList<Highlight> homeHighlights = home != null ? home.getHighlights() : null;
                // Guards the get below: a missing home, a missing list, or a position past the end
                // of the list does nothing.
                if ((homeHighlights != null ? homeHighlights.size() : 0) > position) {
                    Home home2 = homeFragment.getViewModel().home;
                    String image_mobile = null;
                    if (home2 != null) {
                        ArrayList<Highlight> highlights = home2.getHighlights();
                        if (highlights != null) {
                            Highlight highlight = highlights.get(position);
                            if (highlight != null) {
                                image_mobile = highlight.getImage_mobile();
                            }
                        }
                    }
                    // A highlight with no mobile image leaves the current image in place.
                    if (image_mobile != null) {
                        homeFragment.showHighlightImage(image_mobile);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((b_2) obj).b(false);
                return;
            default:
                try {
                    // If a callback is added or removed during the loop, the iterator throws
                    // ConcurrentModificationException, which is rethrown with a clearer message.
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((h_2) it.next()).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (kind) {
            case 1:
                HomeFragment homeFragment = (HomeFragment) target;
                // State 0 starts the highlight timer and any other state cancels it, so the timer
                // runs only while the state is 0; a null timer is ignored in both cases.
                if (state == 0) {
                    CountDownTimer countDownTimer = homeFragment.highlightTimer;
                    if (countDownTimer != null) {
                        countDownTimer.start();
                        return;
                    }
                    return;
                }
                CountDownTimer countDownTimer2 = homeFragment.highlightTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    return;
                }
                return;
            case 2:
                ((b_2) target).b(false);
                return;
            case 3:
                try {
                    Iterator it = ((ArrayList) target).iterator();
                    while (it.hasNext()) {
                        ((h_2) it.next()).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            // Scroll offsets matter only to the list kind; every other kind ignores them.
            case 3:
                try {
                    Iterator it = ((ArrayList) target).iterator();
                    while (it.hasNext()) {
                        ((h_2) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    /** Creates a dispatcher that forwards events to the callbacks held in its list. */
    public PageChangeDispatcher() {
        // The list starts empty with room for 3, so events reach no callback until some are added
        // to target.
        this.kind = 3;
        this.target = new ArrayList<>(3);
    }
}
