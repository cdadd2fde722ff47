/*
 * Turns a list into a flattened sectioned list. map groups runs of adjacent items that share a
 * header value into Part records. size, getType, getHeader and getBody then map a flat position,
 * in which each group has one header slot followed by its items, back to a header or an item. map
 * must run before the others.
 */
package com.mivanix.mall.vo;

import com.mivanix.mall.function.Function;

import java.util.ArrayList;
import java.util.List;

public class Section<T, R> {
    public List<T> mData;

    public static final int SECTION_HEADER = 0x10;

    public static final int SECTION_BODY = 0x11;

    public static class Part<R> {
        public int start;
        public int size;
        public int innerPosition;
        public R header;

        Part(int start, int size, int innerPosition, R header) {
            this.start = start;
            this.size = size;
            this.innerPosition = innerPosition;
            this.header = header;
        }

        @Override
        public String toString() {
            return "Part{" +
                    "start=" + start +
                    ", size=" + size +
                    ", innerPosition=" + innerPosition +
                    ", header=" + header +
                    '}';
        }
    }


    public List<Part<R>> parts = new ArrayList<>();

    @Override
    public String toString() {
        return "Section{" +
                "parts=" + parts +
                '}';
    }

    /**
     * 在原数据顺序的基础上进行映射，相邻且header相同的数据归为同一分组
     */
    public void map(List<T> data, Function<T, R> function) {
        mData = data;
        parts.clear();
        for (T item : data) {
            R r = function.apply(item);
            Part<R> part;
            if (parts.isEmpty()) {
                part = new Part<>(0, 0, 0, r);
                parts.add(part);
            } else {
                part = parts.get(parts.size() - 1);
                // equals is called on the previous header, so the function must not return null.
                // Equal headers that are not adjacent still form separate groups.
                if (!part.header.equals(r)) {
                    // A new group starts one slot after the previous header and its items.
                    // Example: headers A, A, B give A at start 0 with size 2 and B at start 3, so
                    // the flat positions are 0 header A, 1 and 2 items, 3 header B, 4 item.
                    part = new Part<>(
                            part.start + part.size + 1,
                            0,
                            part.innerPosition + 1,
                            r);
                    parts.add(part);
                }
            }
            part.size++;
        }
    }


    public int size() {
        if (null != mData) {
            // Each part adds one header slot, so the A, A, B example gives 3 + 2 = 5 positions.
            return mData.size() + parts.size();
        }
        return 0;
    }

    public int getType(int position) {

        // parts is empty when map has not run or was given an empty list, so either case throws.
        if (mData == null || parts.isEmpty()) {
            throw new RuntimeException("mData groupby must first invoke");
        }

        for (Part<R> part : parts
                ) {
            if (position == part.start) {
                return SECTION_HEADER;
            }
        }
        return SECTION_BODY;
    }

    /**
     * get sectionHeader
     */
    public R getHeader(int position) {
        for (Part<R> part : parts
                ) {
            if (part.start == position) {
                return parts.get(part.innerPosition).header;
            }
        }
        return null;
    }

    /**
     * get sectionBody
     */
    public T getBody(int position) {
        for (Part<R> part : parts) {
            if (position > part.start && position <= part.start + part.size) {
                // Subtracts every header up to and including this group's own header. In the A, A,
                // B example, position 4 lies in B (start 3, innerPosition 1), so 4 - 2 gives data
                // index 2.
                int translate = position - (part.innerPosition + 1);
                return mData.get(translate);
            }
        }


        return null;
    }

}
