/*
 * Sends a list of notice entries under the command code "Y6". Each entry is a NoticeMessage with
 * an id, package, content, time, title and a back-action flag, all filled through chaining
 * setters. NoticeMessage defines equals and hashCode over the same six fields, so two entries with
 * matching values count as duplicates in sets or when compared in the list.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.List;

public class S2CDuduOsNoticeList extends WarpMessage {
    public static final String CMD = "Y6";

    /**
     * The list is stored as given and stays null until setMessages runs.
     */
    private List<NoticeMessage> messages;

    public List<NoticeMessage> getMessages() {
        return messages;
    }

    public S2CDuduOsNoticeList setMessages(List<NoticeMessage> messages) {
        this.messages = messages;
        return this;
    }

    /**
     * Returns the literal "Y6", which equals CMD.
     */
    public String wcmd() {
        return "Y6";
    }

    /**
     * One notice entry; its value-based equals and hashCode make entries comparable by content
     * rather than identity.
     */
    public static class NoticeMessage {

        private int id;

        private String pkg;

        private String content;

        private long time;

        private String title;
        private boolean backAction;


        /**
         * Lets a subclass refuse equality with a plain NoticeMessage, so that equals stays
         * symmetric across class boundaries.
         */
        protected boolean canEqual(Object other) {
            return other instanceof NoticeMessage;
        }

        /**
         * Compares id, pkg, content, time, title and backAction in that order and returns false at
         * the first mismatch; null text fields are equal only to null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof NoticeMessage)) {
                return false;
            } else {
                NoticeMessage other = (NoticeMessage)o;
                // Asks the other object, not this one, whether it accepts the comparison, so a
                // subclass that overrides canEqual can decline.
                if (!other.canEqual(this)) {
                    return false;
                } else if (this.getId() != other.getId()) {
                    return false;
                } else {
                    // A labelled block: break skips the return false below when both packages are
                    // null or equal; falling through means they differ.
                    pkgEqual: {
                        Object thisPkg = this.getPkg();
                        Object otherPkg = other.getPkg();
                        if (thisPkg == null) {
                            if (otherPkg == null) {
                                break pkgEqual;
                            }
                        } else if (thisPkg.equals(otherPkg)) {
                            break pkgEqual;
                        }

                        return false;
                    }

                    // The same null-safe check as for pkg, written with early returns instead of a
                    // labelled block.
                    Object thisContent = this.getContent();
                    Object otherContent = other.getContent();
                    if (thisContent == null) {
                        if (otherContent != null) {
                            return false;
                        }
                    } else if (!thisContent.equals(otherContent)) {
                        return false;
                    }

                    if (this.getTime() != other.getTime()) {
                        return false;
                    } else {
                        Object thisTitle = this.getTitle();
                        Object otherTitle = other.getTitle();
                        if (thisTitle == null) {
                            if (otherTitle != null) {
                                return false;
                            }
                        } else if (!thisTitle.equals(otherTitle)) {
                            return false;
                        }

                        return this.isBackAction() == other.isBackAction();
                    }
                }
            }
        }

        public String getContent() {
            return this.content;
        }

        public int getId() {
            return this.id;
        }

        public String getPkg() {
            return this.pkg;
        }

        public long getTime() {
            return this.time;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Combines the same six fields used by equals with multiplier 59, so equal entries get
         * equal hashes. A null text field adds 43, and backAction adds 79 for true or 97 for
         * false. Products overflow int silently. Changing a field after an entry is placed in a
         * hash-based collection changes its hash.
         */
        public int hashCode() {
            int result = 1;
            result = result * 59 + this.getId();
            Object pkgValue = this.getPkg();
            result = result * 59 + (pkgValue == null ? 43 : pkgValue.hashCode());
            Object contentValue = this.getContent();
            result = result * 59 + (contentValue == null ? 43 : contentValue.hashCode());
            long timeValue = this.getTime();
            // Folds the 64-bit time into 32 bits by XOR of its high and low halves; for time
            // 0x100000002 that is 1 ^ 2 = 3.
            result = result * 59 + (int)(timeValue >>> 32 ^ timeValue);
            Object titleValue = this.getTitle();
            result = result * 59 + (titleValue == null ? 43 : titleValue.hashCode());
            result = result * 59 + (this.isBackAction() ? 79 : 97);
            return result;
        }

        public boolean isBackAction() {
            return this.backAction;
        }

        public NoticeMessage setBackAction(boolean backAction) {
            this.backAction = backAction;
            return this;
        }

        public NoticeMessage setContent(String content) {
            this.content = content;
            return this;
        }

        public NoticeMessage setId(int id) {
            this.id = id;
            return this;
        }

        public NoticeMessage setPkg(String pkg) {
            this.pkg = pkg;
            return this;
        }

        public NoticeMessage setTime(long time) {
            this.time = time;
            return this;
        }

        public NoticeMessage setTitle(String title) {
            this.title = title;
            return this;
        }

        public String toString() {
            return "S2CDuduOsNoticeList.NoticeMessage(id=" + this.getId() + ", pkg=" + this.getPkg() + ", content=" + this.getContent() + ", time=" + this.getTime() + ", title=" + this.getTitle() + ", backAction=" + this.isBackAction() + ")";
        }
    }
}
