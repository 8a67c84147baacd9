package com.syvabex.kch.rdhk.units;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The test screen's card stack: a RecyclerView that a CardStackLayoutManager lays out and moves.
 */
public class Card extends RecyclerView {

    public Card(@NonNull Context context) {
        super(context);
    }

    public Card(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
