package com.android.collectionauction;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads what a screen shows: the texts of its visible views, in layout order. */
public final class Screens {
    private Screens() {
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Prints the screen's name and its visible texts, one a line (the README's start walk). */
    public static void print(String name, View root) {
        System.out.println("== " + name + " ==");
        for (String text : texts(root)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    public static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
