/*
 * Holds one goods record as many independent fields: prices and amounts as doubles, counters and
 * codes as ints, flags as booleans, and times, texts and image references as strings. Each field
 * has one getter and one setter that copy the value straight in or out, with no checks and no
 * derived values. Related fields, such as a min and max price or the seckill flag and its price,
 * agree only if the caller sets them together.
 */
package com.pelvarix.duanshipin.bean;

public class GoodsBean {

    /**
     * bonusBase and seckillBonusBase are separate; neither setter touches the other field, so each
     * must be set on its own and reads 0.0 until then.
     */
    private double bonusBase;
    private int brandId;
    private String brandLogo;
    private String brandName;
    private int cateId;
    private String catePath;
    /**
     * Boolean fields named isX drop the "is" from their accessors, here isCommission() and
     * setCommission(boolean). A mapper that reads fields sees the name isCommission, while one
     * that reads bean getters sees commission, so the two produce different keys.
     */
    private boolean isCommission;
    /**
     * consignmentTotal and frozenTotal are ints while total is a double; none is computed from the
     * others.
     */
    private int consignmentTotal;
    /**
     * Every time value in this class is a String kept as given, never parsed. No setter checks its
     * format, and no setter checks that a start comes before its end.
     */
    private String createTime;
    private double credit;
    private String description;
    /**
     * discounts is independent of the isDiscount flag: a flag of false can sit beside a non-zero
     * discounts value.
     */
    private double discounts;
    private double dispatchPrice;
    private int frozenTotal;
    private String goodsCode;
    /**
     * goodsId and id are two separate ints; setting one leaves the other at 0.
     */
    private int goodsId;
    /**
     * goodsStatus, goodsType and theType are plain ints with no range check, so any code value,
     * including negatives, is stored as given.
     */
    private int goodsStatus;
    private int goodsType;
    private int id;
    private boolean isCopy;
    private boolean isDeleted;
    private boolean isDiscount;
    private boolean isHot;
    private boolean isNew;
    private boolean isRecommand;
    private boolean isSale;
    private boolean isSeckill;
    private boolean isSendFree;
    private boolean isTime;
    /**
     * Defaults to 0, and setLimitNumber accepts any int, including negatives.
     */
    private int limitNumber;
    /**
     * The setters do not enforce an order on either min/max pair: calling setMarketMaxPrice(10)
     * and then setMarketMinPrice(20) leaves min at 20, above max at 10.
     */
    private double marketMaxPrice;
    private double marketMinPrice;
    private double marketPrice;
    private double maxPrice;
    private double minPrice;
    private double originalPrice;
    /**
     * rewardAmount is not clamped to rewardMinAmount and rewardMaxAmount; all three hold whatever
     * was last set.
     */
    private double rewardAmount;
    private double rewardMaxAmount;
    private double rewardMinAmount;
    /**
     * sales is a double while seckillSales is an int, and salesRate is not computed from sales or
     * total.
     */
    private double sales;
    private double salesRate;
    private double seckillBonusBase;
    /**
     * The seckill count, price, sales and times are stored regardless of isSeckill, so they may
     * hold values while the flag is false.
     */
    private int seckillCount;
    private double seckillPrice;
    private int seckillSales;
    private String seckillTimeEnd;
    private String seckillTimeStart;
    private String shortTitle;
    private int skuNumber;
    private int sortCode;
    private int theType;
    /**
     * thumb and thumbUrl are filled separately; setting one leaves the other null, and nothing
     * derives a URL from thumb.
     */
    private String thumb;
    private String thumbUrl;
    private String timeEnd;
    private String timeStart;
    private String title;
    private double total;
    private int viewCount;
    /**
     * vipDiscountsPrice is not derived from vipDiscountsRate: setting a rate of 0.9 on a price of
     * 100 still leaves vipDiscountsPrice at 0.0 until it is set.
     */
    private double vipDiscountsPrice;
    private double vipDiscountsRate;
    /**
     * price is independent of originalPrice, marketPrice, minPrice and maxPrice. As binary
     * doubles, amounts such as 0.1 + 0.2 come out as 0.30000000000000004, so exact cent values are
     * not guaranteed.
     */
    private double price;


    public double getBonusBase() {
        return bonusBase;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCateId() {
        return cateId;
    }

    public String getCatePath() {
        return catePath;
    }

    public int getConsignmentTotal() {
        return consignmentTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getCredit() {
        return credit;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscounts() {
        return discounts;
    }

    public double getDispatchPrice() {
        return dispatchPrice;
    }

    public int getFrozenTotal() {
        return frozenTotal;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    /**
     * The getter for the isCopy field; the same isX/X naming applies to every boolean in this
     * class.
     */
    public boolean isCopy() {
        return isCopy;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isRecommand() {
        return isRecommand;
    }

    public boolean isSale() {
        return isSale;
    }

    public boolean isSeckill() {
        return isSeckill;
    }

    public boolean isSendFree() {
        return isSendFree;
    }

    public boolean isTime() {
        return isTime;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public double getMarketMaxPrice() {
        return marketMaxPrice;
    }

    public double getMarketMinPrice() {
        return marketMinPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public double getRewardMaxAmount() {
        return rewardMaxAmount;
    }

    public double getRewardMinAmount() {
        return rewardMinAmount;
    }

    public double getSales() {
        return sales;
    }

    public double getSalesRate() {
        return salesRate;
    }

    public double getSeckillBonusBase() {
        return seckillBonusBase;
    }

    public int getSeckillCount() {
        return seckillCount;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public int getSeckillSales() {
        return seckillSales;
    }

    public String getSeckillTimeEnd() {
        return seckillTimeEnd;
    }

    public String getSeckillTimeStart() {
        return seckillTimeStart;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getSkuNumber() {
        return skuNumber;
    }

    public int getSortCode() {
        return sortCode;
    }

    public int getTheType() {
        return theType;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTitle() {
        return title;
    }

    public double getTotal() {
        return total;
    }

    public int getViewCount() {
        return viewCount;
    }

    public double getVipDiscountsPrice() {
        return vipDiscountsPrice;
    }

    public double getVipDiscountsRate() {
        return vipDiscountsRate;
    }

    public void setBonusBase(double bonusBase) {
        this.bonusBase = bonusBase;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setCatePath(String catePath) {
        this.catePath = catePath;
    }


    public void setConsignmentTotal(int consignmentTotal) {
        this.consignmentTotal = consignmentTotal;
    }

    /**
     * The parameter is named copy, so the bare isCopy refers to the field. If the parameter were
     * renamed to isCopy, this line would assign the parameter to itself and the field would stay
     * unchanged. The other boolean setters share this pattern.
     */
    public void setCopy(boolean copy) {
        isCopy = copy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setDiscounts(double discounts) {
        this.discounts = discounts;
    }

    public void setDispatchPrice(double dispatchPrice) {
        this.dispatchPrice = dispatchPrice;
    }

    public void setFrozenTotal(int frozenTotal) {
        this.frozenTotal = frozenTotal;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public void setMarketMaxPrice(double marketMaxPrice) {
        this.marketMaxPrice = marketMaxPrice;
    }

    public void setMarketMinPrice(double marketMinPrice) {
        this.marketMinPrice = marketMinPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * The parameter is named aNew because new is a reserved word; the assignment works as in the
     * other boolean setters.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardMaxAmount(double rewardMaxAmount) {
        this.rewardMaxAmount = rewardMaxAmount;
    }

    public void setRewardMinAmount(double rewardMinAmount) {
        this.rewardMinAmount = rewardMinAmount;
    }

    public void setRecommand(boolean recommand) {
        isRecommand = recommand;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public void setSales(double sales) {
        this.sales = sales;
    }

    public void setSalesRate(double salesRate) {
        this.salesRate = salesRate;
    }

    public void setSeckill(boolean seckill) {
        isSeckill = seckill;
    }

    public void setSeckillBonusBase(double seckillBonusBase) {
        this.seckillBonusBase = seckillBonusBase;
    }

    public void setSeckillCount(int seckillCount) {
        this.seckillCount = seckillCount;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setSeckillSales(int seckillSales) {
        this.seckillSales = seckillSales;
    }

    public void setSeckillTimeEnd(String seckillTimeEnd) {
        this.seckillTimeEnd = seckillTimeEnd;
    }

    public void setSeckillTimeStart(String seckillTimeStart) {
        this.seckillTimeStart = seckillTimeStart;
    }

    public void setSendFree(boolean sendFree) {
        isSendFree = sendFree;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setSkuNumber(int skuNumber) {
        this.skuNumber = skuNumber;
    }

    public void setSortCode(int sortCode) {
        this.sortCode = sortCode;
    }

    public void setTheType(int theType) {
        this.theType = theType;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTime(boolean time) {
        isTime = time;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVipDiscountsPrice(double vipDiscountsPrice) {
        this.vipDiscountsPrice = vipDiscountsPrice;
    }

    public void setVipDiscountsRate(double vipDiscountsRate) {
        this.vipDiscountsRate = vipDiscountsRate;
    }

    /**
     * These accessors sit apart from the other booleans but follow the same isX/setX pattern.
     */
    public boolean isCommission() {
        return isCommission;
    }

    public void setCommission(boolean commission) {
        isCommission = commission;
    }
}
