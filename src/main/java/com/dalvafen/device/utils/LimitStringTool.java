/*
 * Caps text at a UTF-8 byte count. It trims the newly inserted characters first and returns the
 * trimmed text with a cursor position.
 */
package com.dalvafen.device.utils;

import java.nio.charset.StandardCharsets;

/**
 * 按字节数（UTF-8）限制输入长度
 */
public class LimitStringTool {

    public static class LimitString {
        private final String text;
        private final int selectPosition;

        LimitString(String text, int selectPosition) {
            this.text = text;
            this.selectPosition = selectPosition;
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public static boolean isMoreThanLimitCount(String text, int maxBytes) {
        return text != null && byteCount(text) > maxBytes;
    }

    /**
     * 输入后（start 处插入了 count 个字符）超出 maxBytes 时，从插入部分的末尾删去超出的字符
     *
     * @return 未超出时为 null
     */
    public static LimitString limitByteCount(String text, int start, int before, int count, int maxBytes) {
        if (!isMoreThanLimitCount(text, maxBytes)) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text);
        int end = Math.min(start + count, sb.length());
        // Example: "abc" with "你好" inserted at start 3 and maxBytes 7 is 9 bytes; one pass removes
        // "好", leaving "abc你" at 6 bytes with end 4. A trailing low surrogate takes its high half
        // with it, so no half pair is left.
        while (end > start && byteCount(sb.toString()) > maxBytes) {
            int cut = Character.isLowSurrogate(sb.charAt(end - 1)) && end - 1 > start ? 2 : 1;
            sb.delete(end - cut, end);
            end -= cut;
        }
        // Reached only if removing all the inserted text was not enough; it then cuts from the end
        // and keeps end within the new length.
        while (byteCount(sb.toString()) > maxBytes) {
            sb.deleteCharAt(sb.length() - 1);
            end = Math.min(end, sb.length());
        }
        return new LimitString(sb.toString(), end);
    }

    private static int byteCount(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }
}
