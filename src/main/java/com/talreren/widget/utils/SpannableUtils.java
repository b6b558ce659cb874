/*
 * Styles parts of a string. Each method wraps the text in a SpannableString, attaches colour,
 * relative-size or bold spans over char ranges, and sets the result on the TextView, replacing its
 * text. A range's end index is excluded, and a start or end outside the text makes setSpan throw
 * IndexOutOfBoundsException.
 */
package com.talreren.widget.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class SpannableUtils {

    /**
     * Colours the first size chars #333333 and enlarges them to 1.3 times normal size. For
     * example, content "128分" with size 3 styles "128" and leaves "分" unchanged.
     */
    public static void setTextSizeAndColorType(String content, TextView textView, int size){
        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.3f);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan1, 0, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    public static void setTextSizeAndColorType3(String content, TextView textView, int size){
        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.3f);
        SpannableString spannableString = new SpannableString(content);
        // Enlarges everything from index size to the end, so the first size chars stay normal. If
        // size equals content.length(), the span is empty and nothing changes.
        spannableString.setSpan(sizeSpan1, size, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }


    public static void setTextSizeAndColorType2(String content, TextView textView, int size , float textsize){
        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(textsize);
        SpannableString spannableString = new SpannableString(content);
        // Scales exactly one char, the one at index size, by textsize. For example, size 2 on
        // "12.5" scales only the dot, and size must be less than content.length().
        spannableString.setSpan(sizeSpan1, size, size+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }
    public static void setTextColorType(String content, TextView textView, int size, int color){
        SpannableString spannableString = new SpannableString(content);
        // Colours the first size chars. A size of 0 leaves the text uncoloured.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setTextColorType2(String content, TextView textView, int first, int last, int color){
        SpannableString spannableString = new SpannableString(content);
        // Colours chars from first up to, but not including, last. For example, first 2 and last 5
        // on "abcdefg" colours "cde".
        spannableString.setSpan(new ForegroundColorSpan(color), first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setTextColorTypeBold(String content, TextView textView, int first, int last, int color){
        SpannableString spannableString = new SpannableString(content);
        // Colour and bold cover the same range, so it shows as one highlighted run.
        spannableString.setSpan(new ForegroundColorSpan(color), first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD), first, last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Highlights two ranges. Each is made bold and given the same colour, and if the ranges
     * overlap their spans simply stack.
     */
    public static void setTextColorType2(String content, TextView textView, int first1, int last1, int first2, int last2, int color){
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD), first1, last1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD), first2, last2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), first1, last1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), first2, last2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setTextColorType3(String content, TextView textView, int color){
        SpannableString spannableString = new SpannableString(content);
        // Colours only the last char. content needs at least one char, because an empty string
        // makes the start -1 and setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(color), content.length()-1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
