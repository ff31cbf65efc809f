/*
 * Groups message entries into six separate lists, one for each kind of message. Each kind is a
 * non-static inner class. All kinds except SysMes keep their payload in a nested DataBean class of
 * their own. Every accessor in the file only stores or returns a reference or value. None of them
 * checks, copies or converts anything. No field has an initializer, so each list reads as null and
 * each nested field reads as null, 0 or false until its setter runs. Callers therefore need a null
 * check before iterating any list or reading any payload.
 */
package cn.pelvarix.lib_customer_service.poje;

import java.util.ArrayList;
import java.util.List;

/**
 * The six list fields are independent: none is derived from another, and setting one leaves the
 * rest unchanged.
 */
public class MessageListBean {

    /**
     * Declared with the concrete ArrayList type, so setFanse accepts only an ArrayList or a
     * subclass of it, not any List.
     */
    private ArrayList<Fanse> fanse;
    private ArrayList<MaketHand> maketHand;
    private ArrayList<ShopHand> shopHand;
    /**
     * The only list declared with the List interface instead of ArrayList. setSysMes therefore
     * accepts any List implementation, and getSysMes hands back whatever kind of list was stored.
     */
    private List<SysMes> sysMes;
    private ArrayList<VideoTalk> videoTalk;
    private ArrayList<ZanMe> zanMe;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes what this bean holds.
     */
    public ArrayList<Fanse> getFanse() {
        return fanse;
    }

    public ArrayList<MaketHand> getMaketHand() {
        return maketHand;
    }

    public ArrayList<ShopHand> getShopHand() {
        return shopHand;
    }

    /**
     * Gives back the same List object passed to setSysMes, or null if that setter has never run.
     */
    public List<SysMes> getSysMes() {
        return sysMes;
    }

    public ArrayList<VideoTalk> getVideoTalk() {
        return videoTalk;
    }

    public ArrayList<ZanMe> getZanMe() {
        return zanMe;
    }

    /**
     * Keeps the caller's reference as given. Passing null clears the list, and later changes the
     * caller makes to the list are visible through getFanse.
     */
    public void setFanse(ArrayList<Fanse> fanse) {
        this.fanse = fanse;
    }

    public void setMaketHand(ArrayList<MaketHand> maketHand) {
        this.maketHand = maketHand;
    }

    public void setShopHand(ArrayList<ShopHand> shopHand) {
        this.shopHand = shopHand;
    }

    /**
     * Stores the reference without copying, so the bean and the caller share one list from then
     * on.
     */
    public void setSysMes(List<SysMes> sysMes) {
        this.sysMes = sysMes;
    }

    public void setVideoTalk(ArrayList<VideoTalk> videoTalk) {
        this.videoTalk = videoTalk;
    }

    public void setZanMe(ArrayList<ZanMe> zanMe) {
        this.zanMe = zanMe;
    }

    /**
     * System message entry, the only kind that holds its fields directly with no DataBean payload.
     * Because it is a non-static inner class, creating one with new requires an enclosing
     * MessageListBean instance.
     */
    public class SysMes{
        private String briefTitle;
        private String content;
        private String createTime;
        private String headImage;
        /**
         * Kept as a String here, while notifyId next to it is an int.
         */
        private String id;
        /**
         * A boolean field defaults to false, so an entry reads as unread until setIsRead(true) is
         * called.
         */
        private boolean isRead;
        private int notifyId;
        private String title;

        public String getBriefTitle() {
            return briefTitle;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getId() {
            return id;
        }

        public int getNotifyId() {
            return notifyId;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The getter name joins the is prefix to the field name isRead, which produces the doubled
         * Is. The same pattern recurs in every entry kind.
         */
        public boolean isIsRead() {
            return isRead;
        }

        public void setBriefTitle(String briefTitle) {
            this.briefTitle = briefTitle;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setNotifyId(int notifyId) {
            this.notifyId = notifyId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Entry made of an int id, an int type code, a read flag, a creation time string, a summary
     * and a DataBean payload. getData returns the stored payload itself, so changes made through
     * it change this entry.
     */
    public class ZanMe {

        private int id;
        private int type;
        private DataBean data;
        private boolean isRead;
        private String createTime;
        /**
         * ZanMe and VideoTalk are the only entry kinds here with a summary field.
         */
        private String summary;

        public String getCreateTime() {
            return this.createTime;
        }

        public DataBean getData() {
            return this.data;
        }

        public int getId() {
            return this.id;
        }

        public String getSummary() {
            return summary;
        }

        public int getType() {
            return this.type;
        }

        public boolean isIsRead() {
            return this.isRead;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Builds a debug string from id, type, data, isRead and createTime, with data shown
         * through its own toString. For example, id 5, type 2, null data, isRead false and
         * createTime t give ZanMe{id=5, type=2, data=null, isRead=false, createTime='t'}.
         */
        @Override
        public String toString() {
            return "ZanMe{" +
                    "id=" + id +
                    ", type=" + type +
                    ", data=" + data +
                    ", isRead=" + isRead +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }

        /**
         * Payload for a ZanMe entry that pairs user fields (uid, nickname, avatar key and url)
         * with video fields (uid, key, url, first image). As a non-static class inside ZanMe,
         * creating it with new needs a ZanMe instance. It is a separate type from every other
         * DataBean in this file.
         */
        public class DataBean {
            private String userUid;
            /**
             * An int, unlike the String ids used by SysMes and NoticeDetailBean.
             */
            private int id;
            private String nickName;
            private String avatarKey;
            private String avatarUrl;
            private String videoUid;
            private String videoKey;
            private String videoUrl;
            private String firstImageUrl;
            private String createTime;

            public String getAvatarKey() {
                return this.avatarKey;
            }

            public String getAvatarUrl() {
                return this.avatarUrl;
            }

            public String getCreateTime() {
                return this.createTime;
            }

            public String getFirstImageUrl() {
                return this.firstImageUrl;
            }

            public int getId() {
                return this.id;
            }

            public String getNickName() {
                return this.nickName;
            }

            /**
             * Reads the same userUid field as getUserUid below. The two names differ only in the
             * case of the last letters, and since there is one field they always return the same
             * value.
             */
            public String getUserUId() {
                return this.userUid;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getVideoKey() {
                return this.videoKey;
            }

            public String getVideoUid() {
                return this.videoUid;
            }

            public String getVideoUrl() {
                return this.videoUrl;
            }

            public void setAvatarKey(String avatarKey) {
                this.avatarKey = avatarKey;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFirstImageUrl(String firstImageUrl) {
                this.firstImageUrl = firstImageUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            /**
             * The only method that writes userUid; both getUserUId and getUserUid read back what
             * it stores.
             */
            public void setuserUid(String uid) {
                this.userUid = uid;
            }

            public void setVideoKey(String videoKey) {
                this.videoKey = videoKey;
            }

            public void setVideoUid(String videoUid) {
                this.videoUid = videoUid;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            /**
             * Prints all ten fields with id first. Every String is wrapped in single quotes, so a
             * null nickName appears as nickName='null' and only the quotes set field values apart
             * from the surrounding text.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "id=" + id +
                        ", userUid='" + userUid + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", avatarKey='" + avatarKey + '\'' +
                        ", avatarUrl='" + avatarUrl + '\'' +
                        ", videoUid='" + videoUid + '\'' +
                        ", videoKey='" + videoKey + '\'' +
                        ", videoUrl='" + videoUrl + '\'' +
                        ", firstImageUrl='" + firstImageUrl + '\'' +
                        ", createTime='" + createTime + '\'' +
                        '}';
            }
        }
    }

    /**
     * Entry with an int id, type code, read flag, creation time, isTimeShow flag and DataBean
     * payload. It does not override toString, so printing it gives Object's class name and hash
     * form instead of its fields.
     */
    public class MaketHand {

        private int id;
        private int type;
        private DataBean data;
        private boolean isRead;
        private String createTime;
        /**
         * Defaults to false. Only MaketHand and ShopHand have this flag.
         */
        private boolean isTimeShow;

        public String getCreateTime() {
            return createTime;
        }

        public DataBean getData() {
            return data;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public boolean isIsRead() {
            return isRead;
        }

        /**
         * Named isTimeShow after the field itself, while the read flag's getter is isIsRead, so
         * the two boolean getters follow different patterns.
         */
        public boolean isTimeShow() {
            return isTimeShow;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        /**
         * Needs no this qualifier, because the parameter name timeShow differs from the field
         * isTimeShow and nothing is shadowed.
         */
        public void setTimeShow(boolean timeShow) {
            isTimeShow = timeShow;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Payload with three int codes (type, shopType, status) and three strings (title, msg,
         * objectId). The codes are stored as given with no range check, and any that is never set
         * reads as 0.
         */
        public class DataBean {

            /**
             * Separate from the enclosing MaketHand's own type field; setting one leaves the other
             * unchanged.
             */
            private int type;
            private String title;
            private String msg;
            private int shopType;
            private int status;
            /**
             * Held as a String even though the entry's own id is an int.
             */
            private String objectId;

            public String getMsg() {
                return msg;
            }

            public String getObjectId() {
                return objectId;
            }

            public int getShopType() {
                return shopType;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public void setShopType(int shopType) {
                this.shopType = shopType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * Has the same fields and accessors as MaketHand, but the two share no supertype, so code
     * handling both has to treat them as separate types.
     */
    public class ShopHand {

        private int id;
        private int type;
        private DataBean data;
        private boolean isRead;
        private String createTime;
        private boolean isTimeShow;

        public String getCreateTime() {
            return createTime;
        }

        public DataBean getData() {
            return data;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public boolean isIsRead() {
            return isRead;
        }

        /**
         * Reads the display flag, which defaults to false just as in MaketHand.
         */
        public boolean isTimeShow() {
            return isTimeShow;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setTimeShow(boolean timeShow) {
            isTimeShow = timeShow;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Matches MaketHand.DataBean field for field but is a distinct type, so a value of one
         * cannot be assigned to a variable of the other.
         */
        public class DataBean {

            private int type;
            private String title;
            private String msg;
            private int shopType;
            private int status;
            private String objectId;

            public String getMsg() {
                return msg;
            }

            public String getObjectId() {
                return objectId;
            }

            public int getShopType() {
                return shopType;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public void setShopType(int shopType) {
                this.shopType = shopType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * Entry with an int id, type code, read flag and creation time, plus a DataBean payload
     * describing a user. It has neither a summary nor an isTimeShow field.
     */
    public class Fanse {

        private int id;
        private int type;
        private DataBean data;
        private boolean isRead;
        private String createTime;

        public String getCreateTime() {
            return this.createTime;
        }

        public DataBean getData() {
            return this.data;
        }

        public int getId() {
            return this.id;
        }

        public int getType() {
            return this.type;
        }

        public boolean isIsRead() {
            return this.isRead;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Uses the same layout as ZanMe's toString. For example, id 1, type 0, null data, isRead
         * true and createTime t give Fanse{id=1, type=0, data=null, isRead=true, createTime='t'}.
         */
        @Override
        public String toString() {
            return "Fanse{" +
                    "id=" + id +
                    ", type=" + type +
                    ", data=" + data +
                    ", isRead=" + isRead +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }

        /**
         * User payload with profile strings and two follow flags. Its userUid is read and written
         * by getUserUid and setUserUid, whose names match in case.
         */
        public class DataBean {

            private String userUid;
            private String nickName;
            private String avatarKey;
            private String avatarUrl;
            private String introduction;
            /**
             * follow and beFollowed are independent booleans, both false by default; each setter
             * writes only its own flag, so any of the four combinations can be stored.
             */
            private boolean follow;
            private boolean beFollowed;
            private String createTime;

            public String getAvatarKey() {
                return this.avatarKey;
            }

            public String getAvatarUrl() {
                return this.avatarUrl;
            }

            public String getCreateTime() {
                return this.createTime;
            }

            public String getIntroduction() {
                return this.introduction;
            }

            public String getNickName() {
                return this.nickName;
            }

            public String getUserUid() {
                return this.userUid;
            }

            public boolean isBeFollowed() {
                return this.beFollowed;
            }

            public boolean isFollow() {
                return this.follow;
            }

            public void setAvatarKey(String avatarKey) {
                this.avatarKey = avatarKey;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setBeFollowed(boolean beFollowed) {
                this.beFollowed = beFollowed;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            @Override
            public String toString() {
                // Strings are quoted and the two follow flags print bare. For example, follow true
                // and beFollowed false appear as follow=true, beFollowed=false.
                return "DataBean{" +
                        "userUid='" + userUid + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", avatarKey='" + avatarKey + '\'' +
                        ", avatarUrl='" + avatarUrl + '\'' +
                        ", introduction='" + introduction + '\'' +
                        ", follow=" + follow +
                        ", beFollowed=" + beFollowed +
                        ", createTime='" + createTime + '\'' +
                        '}';
            }
        }
    }

    /**
     * Entry with the same fields as ZanMe, summary included, but with a payload that adds a
     * comment text and two deletion flags.
     */
    public class VideoTalk {

        private int id;
        private int type;
        private DataBean data;
        private boolean isRead;
        private String createTime;
        /**
         * Read and written only through getSummary and setSummary.
         */
        private String summary;

        public String getCreateTime() {
            return this.createTime;
        }

        public DataBean getData() {
            return this.data;
        }

        public int getId() {
            return this.id;
        }

        public String getSummary() {
            return summary;
        }

        public int getType() {
            return this.type;
        }

        public boolean isIsRead() {
            return this.isRead;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }


        public void setType(int type) {
            this.type = type;
        }

        /**
         * Builds the string the same way as ZanMe's toString, with the payload appended through
         * DataBean's toString.
         */
        @Override
        public String toString() {
            return "VideoTalk{" +
                    "id=" + id +
                    ", type=" + type +
                    ", data=" + data +
                    ", isRead=" + isRead +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }

        /**
         * Payload that keeps uid and userUid as two separate fields, each with its own accessors,
         * so setting one never changes the other. Video and avatar fields are plain strings with
         * no checks.
         */
        public class DataBean {

            private String uid;
            private String userUid;
            private String nickName;
            private String avatarKey;
            private String avatarUrl;
            private String comment;
            private String videoUid;
            private String videoKey;
            private String videoUrl;
            private String firstImageUrl;
            private String createTime;
            /**
             * Written only by setVideoDeleted, while isDeleted below is written only by
             * setDeleted. Both default to false.
             */
            private boolean isVideoDeleted;
            private boolean isDeleted;

            public String getAvatarKey() {
                return this.avatarKey;
            }

            public String getAvatarUrl() {
                return this.avatarUrl;
            }

            public String getComment() {
                return this.comment;
            }

            public String getCreateTime() {
                return this.createTime;
            }

            public String getFirstImageUrl() {
                return this.firstImageUrl;
            }

            public String getNickName() {
                return this.nickName;
            }

            public String getUid() {
                return this.uid;
            }

            public String getUserUId() {
                return this.userUid;
            }

            public String getVideoKey() {
                return this.videoKey;
            }

            public String getVideoUid() {
                return this.videoUid;
            }

            public String getVideoUrl() {
                return this.videoUrl;
            }

            /**
             * Named isDeleted to match the field, while the setter drops the is prefix and is
             * called setDeleted.
             */
            public boolean isDeleted() {
                return this.isDeleted;
            }

            public boolean isVideoDeleted() {
                return this.isVideoDeleted;
            }

            public void setAvatarKey(String avatarKey) {
                this.avatarKey = avatarKey;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleted(boolean deleted) {
                this.isDeleted = deleted;
            }

            public void setFirstImageUrl(String firstImageUrl) {
                this.firstImageUrl = firstImageUrl;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUserUId(String userUId) {
                this.userUid = userUId;
            }

            public void setVideoDeleted(boolean videoDeleted) {
                this.isVideoDeleted = videoDeleted;
            }

            public void setVideoKey(String videoKey) {
                this.videoKey = videoKey;
            }

            public void setVideoUid(String videoUid) {
                this.videoUid = videoUid;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            /**
             * Prints the eleven String fields in quotes, from uid to createTime, with null shown
             * as 'null'.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "uid='" + uid + '\'' +
                        ", userUid='" + userUid + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", avatarKey='" + avatarKey + '\'' +
                        ", avatarUrl='" + avatarUrl + '\'' +
                        ", comment='" + comment + '\'' +
                        ", videoUid='" + videoUid + '\'' +
                        ", videoKey='" + videoKey + '\'' +
                        ", videoUrl='" + videoUrl + '\'' +
                        ", firstImageUrl='" + firstImageUrl + '\'' +
                        ", createTime='" + createTime + '\'' +
                        '}';
            }
        }
    }
}
