/*
 * Finds views in Robolectric activity trees by shown text, type or id, taps them the way a finger
 * would, and picks the visible top fragment. The finders walk the tree depth first, children in
 * index order, and return the first match or all matches. The waiting finders and tap run the main
 * looper (directly or through AppRun.idle) between tries. Each wait has a fixed bound, so a
 * missing view ends in null or an empty list rather than a hang.
 */
package com.mivanix.mall.commodity.jobs;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.AppRun;

import java.util.ArrayList;
import java.util.List;

/** Small finders the job tests share: views by shown text or type, clicks, the top fragment. */
final class Ui {
    private Ui() {
    }

    /**
     * Matches by substring on a TextView that is shown, or that has no parent because it is a root
     * itself; buttons and edit boxes match too, being TextView subclasses. The first match in
     * depth-first order wins, and null comes back when there is none.
     */
    static View text(View root, String text) {
        if (root instanceof TextView && (root.isShown() || root.getParent() == null) && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** Waits (bounded) until the text shows. */
    static View await(Activity activity, String text) throws InterruptedException {
        // Tries at most 200 times with AppRun.idle(1) between tries; returns null when the text
        // never shows.
        for (int i = 0; i < 200; i++) {
            View v = text(activity, text);
            if (v != null) return v;
            AppRun.idle(1);
        }
        return null;
    }

    /** Scrolls the shown lists item by item until the text shows (bounded). */
    static View scrollTo(Activity activity, String text) throws InterruptedException {
        View found = text(activity, text);
        // The lists are collected once, up front, so a list created while scrolling is not
        // searched; hidden lists and lists without an adapter are skipped.
        for (android.support.v7.widget.RecyclerView list : all(activity.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class)) {
            // Checked before each list, so a hit found before any scrolling, or in the previous
            // list, returns at once.
            if (found != null) return found;
            if (!list.isShown() || list.getAdapter() == null) continue;
            for (int i = 0; i < list.getAdapter().getItemCount() && found == null; i++) {
                list.scrollToPosition(i);
                // 20 ms of main looper time lets the list lay out the row at position i before the
                // tree is searched again.
                org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
                found = text(activity, text);
            }
        }
        return found;
    }

    /** Clicks the view or the nearest clickable parent, as a finger on it would. */
    static void tap(View view) throws InterruptedException {
        View v = view;
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing clickable at " + view);
        v.performClick();
        AppRun.idle(5);
    }

    /**
     * Walks in pre-order, so the root itself is included when it has the type.
     */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, out);
    }

    /** The shown views with that id, waited for (bounded). */
    static List<View> withId(Activity activity, int id) throws InterruptedException {
        List<View> out = new ArrayList<>();
        // Runs up to 200 rounds, each idling the main looper 20 ms and then scanning the whole
        // tree. It stops at the first round that finds any shown view with the id, and may still
        // return an empty list.
        for (int i = 0; i < 200 && out.isEmpty(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (View v : all(activity.getWindow().getDecorView(), View.class)) if (v.getId() == id && v.isShown()) out.add(v);
        }
        return out;
    }

    /** The view of a pager's page fragment. */
    static View page(android.support.v4.view.ViewPager pager, int position) {
        // Casts whatever the adapter's instantiateItem returns for that position to a Fragment;
        // anything else throws ClassCastException.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return page.getView();
    }

    /** The fragment the module activity shows on top of its back stack. */
    static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment top = null;
        // The last visible fragment in the manager's list counts as the top one; null entries are
        // skipped, and null comes back when none is visible.
        for (Fragment f : fragments) if (f != null && f.isVisible()) top = f;
        return top;
    }
}
