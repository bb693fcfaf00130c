package com.cynonor.filinovel.view.pulllRecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeaderAdapterTest {

    /** A list of three rows, each a TextView with its text. */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final String[] rows = {"a", "b", "c"};

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows[position]);
        }

        @Override
        public int getItemCount() {
            return rows.length;
        }
    }

    @Test
    public void headerComesBeforeTheRowsAndFooterAfterThem() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        Rows rows = new Rows();
        HeaderAdapter adapter = new HeaderAdapter(rows);
        View header = new View(list.getContext());
        View footer = new View(list.getContext());
        adapter.addHeaderView(header);
        adapter.addFooterView(footer);
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        assertEquals(5, list.getChildCount());
        assertSame(header, list.getChildAt(0));
        assertEquals("a", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("c", ((TextView) list.getChildAt(3)).getText().toString());
        assertSame(footer, list.getChildAt(4));

        assertEquals(1, adapter.getHeaderCount());
        assertEquals(1, adapter.getFooterCount());
    }
}
