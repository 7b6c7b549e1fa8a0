/*
 * Holds one competition record as plain fields with getters and setters, and lets it move between
 * Android components as a Parcelable. writeToParcel flattens a fixed subset of the fields into a
 * Parcel in one fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same sequence. Fields outside that subset are
 * carried only by their setters, so after a parcel round trip they hold their Java defaults of 0
 * or null. toString builds a text from a smaller subset of fields.
 */
package com.syretec.and.esport.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order in which fields are declared does not matter to parceling; what matters is the
 * sequence of calls in writeToParcel, which the Parcel constructor must repeat call for call.
 */
public class CompetitionRowBean implements Parcelable {

    /**
     * applyEnd, applyStart, createTime, matchEnd, matchStart and modifyTime are held as long
     * values with no conversion or range check here, so whatever a setter stores is parceled
     * unchanged.
     */
    private long applyEnd;
    /**
     * applyMoney is a String while applyMoneyId, applyAdMoney and applyAdMoneyId are ints; all
     * four are parceled, so changing the type of any one means changing both its write call and
     * its read call.
     */
    private String applyMoney;
    private String applyMoneyType;
    private long applyStart;
    private int applyUserCount;
    private int bonusRepeat;
    private String bonusType;
    private String contactQq;
    private long createTime;
    private String creator;
    private String gameName;
    private String gameVer;
    /**
     * The is* flags and the count fields are plain ints with no range checks in this class; any
     * value, negative ones included, is stored and parceled as given.
     */
    private int isApply;
    private int isArray;
    private int isDelete;
    private int isShow;
    private int isTop;
    private String listPictureAddr;
    private String matchAddr;
    private String matchArea;
    private long matchEnd;
    private String matchId;
    private String matchMode;
    private String matchName;
    private long matchStart;
    private String matchType;
    private int maxUserCount;
    private int minUserCount;
    private String modifier;
    private long modifyTime;
    private String pictureAddr;
    private String qqGroup;
    private String refereeMode;
    private int roundCount;
    private String sponsorTel;
    private String state;
    private int totalBonus;
    /**
     * type and rate, like matchTypeName and interval below, have accessors but are not written to
     * the parcel, so a copy rebuilt from a Parcel has type 0 and these strings null.
     */
    private int type;
    private String rate;
    private int applyMoneyId;
    private int applyAdMoney;
    private int applyAdMoneyId;
    private String matchTypeName;
    private String interval;
    /**
     * groupId is the last field of the first parceled block; its accessors are named getGruopId
     * and setGruopId.
     */
    private String groupId;

    /**
     * alternateCount, matchScale, memberCount, signTime, signPlace and isAd form the tail of the
     * parcel layout and are written and read in that order, after groupId.
     */
    private int alternateCount;//备用成员数
    private int matchScale;
    private int memberCount;//队伍成员数
    private long signTime;
    private String signPlace;
    private int isAd;//是否为广告
    /**
     * creatorHearAddr through matchAuto are not parceled; on an instance built by createFromParcel
     * they are null or 0 whatever the source object held.
     */
    private String creatorHearAddr;
    private String creatorNickname;
    private int isMulltStep;//是否多阶段比赛
    private String matchNameStep1;
    private int matchProgress;
    private int orderBy;
    private int matchAuto;

    /**
     * Reads groupId; this class has no accessor spelled after the field itself, so callers must
     * use this name.
     */
    public String getGruopId() {
        return groupId;
    }

    /**
     * Stores groupId as given; a null value is accepted, and Parcel.writeString and readString
     * carry it through as null.
     */
    public void setGruopId(String gruopId) {
        this.groupId = gruopId;
    }

    public int getApplyAdMoney() {
        return applyAdMoney;
    }

    public void setApplyAdMoney(int applyAdMoney) {
        this.applyAdMoney = applyAdMoney;
    }

    public int getApplyAdMoneyId() {
        return applyAdMoneyId;
    }

    public void setApplyAdMoneyId(int applyAdMoneyId) {
        this.applyAdMoneyId = applyAdMoneyId;
    }

    public int getApplyMoneyId() {
        return applyMoneyId;
    }

    public void setApplyMoneyId(int applyMoneyId) {
        this.applyMoneyId = applyMoneyId;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getMatchTypeName() {
        return matchTypeName;
    }

    public void setMatchTypeName(String matchTypeName) {
        this.matchTypeName = matchTypeName;
    }

    /**
     * Not part of the parcel layout, so this returns 0 on an instance rebuilt from a Parcel.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public long getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(long applyEnd) {
        this.applyEnd = applyEnd;
    }

    public String getApplyMoney() {
        return applyMoney;
    }

    public void setApplyMoney(String applyMoney) {
        this.applyMoney = applyMoney;
    }

    public String getApplyMoneyType() {
        return applyMoneyType;
    }

    public void setApplyMoneyType(String applyMoneyType) {
        this.applyMoneyType = applyMoneyType;
    }

    public long getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(long applyStart) {
        this.applyStart = applyStart;
    }

    public int getApplyUserCount() {
        return applyUserCount;
    }

    public void setApplyUserCount(int applyUserCount) {
        this.applyUserCount = applyUserCount;
    }

    public int getBonusRepeat() {
        return bonusRepeat;
    }

    public void setBonusRepeat(int bonusRepeat) {
        this.bonusRepeat = bonusRepeat;
    }

    public String getBonusType() {
        return bonusType;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public String getContactQq() {
        return contactQq;
    }

    public void setContactQq(String contactQq) {
        this.contactQq = contactQq;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameVer() {
        return gameVer;
    }

    public void setGameVer(String gameVer) {
        this.gameVer = gameVer;
    }

    public int getIsArray() {
        return isArray;
    }

    public void setIsArray(int isArray) {
        this.isArray = isArray;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getListPictureAddr() {
        return listPictureAddr;
    }

    public void setListPictureAddr(String listPictureAddr) {
        this.listPictureAddr = listPictureAddr;
    }

    public String getMatchAddr() {
        return matchAddr;
    }

    public void setMatchAddr(String matchAddr) {
        this.matchAddr = matchAddr;
    }

    public String getMatchArea() {
        return matchArea;
    }

    public void setMatchArea(String matchArea) {
        this.matchArea = matchArea;
    }

    public long getMatchEnd() {
        return matchEnd;
    }

    public void setMatchEnd(long matchEnd) {
        this.matchEnd = matchEnd;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchMode() {
        return matchMode;
    }

    public void setMatchMode(String matchMode) {
        this.matchMode = matchMode;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public long getMatchStart() {
        return matchStart;
    }

    public void setMatchStart(long matchStart) {
        this.matchStart = matchStart;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public int getMaxUserCount() {
        return maxUserCount;
    }

    public void setMaxUserCount(int maxUserCount) {
        this.maxUserCount = maxUserCount;
    }

    public int getMinUserCount() {
        return minUserCount;
    }

    public void setMinUserCount(int minUserCount) {
        this.minUserCount = minUserCount;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPictureAddr() {
        return pictureAddr;
    }

    public void setPictureAddr(String pictureAddr) {
        this.pictureAddr = pictureAddr;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public String getRefereeMode() {
        return refereeMode;
    }

    public void setRefereeMode(String refereeMode) {
        this.refereeMode = refereeMode;
    }

    public int getRoundCount() {
        return roundCount;
    }

    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    public String getSponsorTel() {
        return sponsorTel;
    }

    public void setSponsorTel(String sponsorTel) {
        this.sponsorTel = sponsorTel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getTotalBonus() {
        return totalBonus;
    }

    public void setTotalBonus(int totalBonus) {
        this.totalBonus = totalBonus;
    }

    public int getAlternateCount() {
        return alternateCount;
    }

    public void setAlternateCount(int alternateCount) {
        this.alternateCount = alternateCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMatchScale() {
        return matchScale;
    }

    public void setMatchScale(int matchScale) {
        this.matchScale = matchScale;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public String getSignPlace() {
        return signPlace;
    }

    public void setSignPlace(String signPlace) {
        this.signPlace = signPlace;
    }

    public int getIsAd() {
        return isAd;
    }

    public void setIsAd(int isAd) {
        this.isAd = isAd;
    }

    /**
     * Returns 0 because none of the parceled fields is a file descriptor; Android reads this
     * bitmask to learn whether the parcel carries such special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted. The Parcel constructor reads values purely by position,
     * so any insertion, removal, reorder or type change here must be mirrored there, or every
     * later field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Each write pairs with the read at the same position in the Parcel constructor: writeLong
        // with readLong, writeInt with readInt, writeString with readString.
        dest.writeLong(this.applyEnd);
        // writeString accepts null and readString returns null for it, so unset string fields
        // survive the round trip as null rather than as empty text.
        dest.writeString(this.applyMoney);
        dest.writeString(this.applyMoneyType);
        dest.writeLong(this.applyStart);
        dest.writeInt(this.applyUserCount);
        dest.writeInt(this.bonusRepeat);
        dest.writeString(this.bonusType);
        dest.writeString(this.contactQq);
        dest.writeLong(this.createTime);
        dest.writeString(this.creator);
        dest.writeString(this.gameName);
        dest.writeString(this.gameVer);
        // The five flag ints isApply, isArray, isDelete, isShow and isTop go out in this order and
        // are read back into the same five fields in the same order.
        dest.writeInt(this.isApply);
        dest.writeInt(this.isArray);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.isShow);
        dest.writeInt(this.isTop);
        dest.writeString(this.listPictureAddr);
        dest.writeString(this.matchAddr);
        dest.writeString(this.matchArea);
        dest.writeLong(this.matchEnd);
        dest.writeString(this.matchId);
        dest.writeString(this.matchMode);
        dest.writeString(this.matchName);
        dest.writeLong(this.matchStart);
        dest.writeString(this.matchType);
        dest.writeInt(this.maxUserCount);
        dest.writeInt(this.minUserCount);
        dest.writeString(this.modifier);
        dest.writeLong(this.modifyTime);
        dest.writeString(this.pictureAddr);
        dest.writeString(this.qqGroup);
        dest.writeString(this.refereeMode);
        dest.writeInt(this.roundCount);
        dest.writeString(this.sponsorTel);
        dest.writeString(this.state);
        dest.writeInt(this.totalBonus);
        dest.writeInt(this.applyMoneyId);
        dest.writeInt(this.applyAdMoney);
        dest.writeInt(this.applyAdMoneyId);
        // groupId closes the first block; the reader expects the six tail fields to follow it
        // directly.
        dest.writeString(this.groupId);

        // Tail block: three ints, then a long for signTime, a string for signPlace and a final int
        // for isAd, matching the reads after groupId in the constructor.
        dest.writeInt(this.alternateCount);
        dest.writeInt(this.matchScale);
        dest.writeInt(this.memberCount);
        dest.writeLong(this.signTime);
        dest.writeString(this.signPlace);
        dest.writeInt(this.isAd);
    }

    /**
     * Leaves every field at its Java default, so strings are null and numbers are 0 until setters
     * run; objects built this way and then parceled carry those defaults.
     */
    public CompetitionRowBean() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them. For
     * example, if applyEnd were read with readInt instead of readLong, it would take only part of
     * the stored long and every field after it, starting with applyMoney, would be read from
     * misaligned data. It is protected so it can be reached from CREATOR and from subclasses.
     */
    protected CompetitionRowBean(Parcel in) {
        this.applyEnd = in.readLong();
        this.applyMoney = in.readString();
        this.applyMoneyType = in.readString();
        this.applyStart = in.readLong();
        this.applyUserCount = in.readInt();
        this.bonusRepeat = in.readInt();
        this.bonusType = in.readString();
        this.contactQq = in.readString();
        this.createTime = in.readLong();
        this.creator = in.readString();
        this.gameName = in.readString();
        this.gameVer = in.readString();
        // Reads the five flag ints back in the same order they were written: isApply, isArray,
        // isDelete, isShow, isTop.
        this.isApply = in.readInt();
        this.isArray = in.readInt();
        this.isDelete = in.readInt();
        this.isShow = in.readInt();
        this.isTop = in.readInt();
        this.listPictureAddr = in.readString();
        this.matchAddr = in.readString();
        this.matchArea = in.readString();
        this.matchEnd = in.readLong();
        this.matchId = in.readString();
        this.matchMode = in.readString();
        this.matchName = in.readString();
        this.matchStart = in.readLong();
        this.matchType = in.readString();
        this.maxUserCount = in.readInt();
        this.minUserCount = in.readInt();
        this.modifier = in.readString();
        this.modifyTime = in.readLong();
        this.pictureAddr = in.readString();
        this.qqGroup = in.readString();
        this.refereeMode = in.readString();
        this.roundCount = in.readInt();
        this.sponsorTel = in.readString();
        this.state = in.readString();
        this.totalBonus = in.readInt();
        this.applyMoneyId = in.readInt();
        this.applyAdMoney = in.readInt();
        this.applyAdMoneyId = in.readInt();
        // After this read the Parcel position sits at the start of the tail block written after
        // groupId.
        this.groupId = in.readString();

        this.alternateCount = in.readInt();
        this.matchScale = in.readInt();
        this.memberCount = in.readInt();
        this.signTime = in.readLong();
        this.signPlace = in.readString();
        // Fields not read by this constructor, such as type, rate, interval and matchAuto, keep
        // their defaults of 0 or null.
        this.isAd = in.readInt();
    }

    /**
     * Android's Parcelable contract requires a public static field named CREATOR; Parcel and
     * Bundle reading code looks it up by that name to rebuild instances of this class.
     */
    public static final Parcelable.Creator<CompetitionRowBean> CREATOR = new Parcelable.Creator<CompetitionRowBean>() {
        @Override
        public CompetitionRowBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
            // produced for one instance.
            return new CompetitionRowBean(source);
        }

        @Override
        public CompetitionRowBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android uses it when
            // reading a typed array of these beans from a Parcel.
            return new CompetitionRowBean[size];
        }
    };

    public String getCreatorHearAddr() {
        return creatorHearAddr;
    }

    public void setCreatorHearAddr(String creatorHearAddr) {
        this.creatorHearAddr = creatorHearAddr;
    }

    public String getCreatorNickname() {
        return creatorNickname;
    }

    public void setCreatorNickname(String creatorNickname) {
        this.creatorNickname = creatorNickname;
    }

    /**
     * isMulltStep, matchAuto, matchNameStep1, matchProgress and orderBy are only carried through
     * setters; parceling the object drops them.
     */
    public int getIsMulltStep() {
        return isMulltStep;
    }

    public void setIsMulltStep(int isMulltStep) {
        this.isMulltStep = isMulltStep;
    }

    public int getMatchAuto() {
        return matchAuto;
    }

    public void setMatchAuto(int matchAuto) {
        this.matchAuto = matchAuto;
    }

    public String getMatchNameStep1() {
        return matchNameStep1;
    }

    public void setMatchNameStep1(String matchNameStep1) {
        this.matchNameStep1 = matchNameStep1;
    }

    public int getMatchProgress() {
        return matchProgress;
    }

    public void setMatchProgress(int matchProgress) {
        this.matchProgress = matchProgress;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Prints only the game, picture, match, sponsor, state, bonus, type and money fields; the
     * other times, the user counts and the tail block are left out, so two objects that differ
     * only in those fields print the same text.
     */
    @Override
    public String toString() {
        return "CompetitionRowBean{" +
                ", gameName='" + gameName + '\'' +
                ", gameVer='" + gameVer + '\'' +
                ", listPictureAddr='" + listPictureAddr + '\'' +
                ", matchAddr='" + matchAddr + '\'' +
                ", matchArea='" + matchArea + '\'' +
                ", matchEnd=" + matchEnd +
                ", matchId='" + matchId + '\'' +
                ", matchMode='" + matchMode + '\'' +
                ", matchName='" + matchName + '\'' +
                ", matchTypeName='" + matchTypeName + '\'' +
                ", sponsorTel='" + sponsorTel + '\'' +
                ", state='" + state + '\'' +
                ", totalBonus=" + totalBonus +
                ", type=" + type +
                ", applyMoneyId=" + applyMoneyId +
                ", applyAdMoney=" + applyAdMoney +
                '}';
    }

}
