/*
 * Mutable record of one pen dot: book and page ids, press value, dot type, line colour and width,
 * the ints dx, dfx, dy and dfy, a record id, two times, two float coordinate pairs and three seal
 * flags. Five fields are public and can be assigned directly as well as through accessors; the
 * rest go only through getters and setters. Equality is object identity, because equals and
 * hashCode are not overridden.
 */
package app.code;

public class DotBean {

    /**
     * creatTime is public and also reachable through two overloaded setters. getCreatTime boxes
     * it, so the getter never returns null.
     */
    public long creatTime;
    private int bookId;
    private int pageId;
    private int pressValue;
    private int dotType;
    /**
     * 画笔色
     */
    private String lineColor;
    /**
     * 画笔宽
     */
    private int lineWidth;
    private int dx;
    private int dfx;
    private int dy;
    private int dfy;
    private int recordId;


    public long timeBetweenStartRecordTime;
    public float pointX;
    public float pointY;
    public boolean isDelete;
    /**
     * These are the defaults kept by the no-argument constructor: isSeal 0, bindPageTableId -1 and
     * isSinglePageSeal 0. Both full constructors overwrite all three with their arguments.
     */
    private int isSeal = 0;
    private int bindPageTableId = -1;
    private int isSinglePageSeal = 0;
    /**
     * No constructor sets penWidth, so it stays 0.0 until setPenWidth is called; isDelete likewise
     * starts false.
     */
    private float penWidth;
    private float gpointX;
    private float gpointY;

    public DotBean() {
    }

    /**
     * Leaves pointX, pointY, gpointX and gpointY at 0.0, so a dot built this way has no
     * coordinates until their setters run.
     */
    public DotBean(int bookId, int pageId, int pressValue, int dotType, String lineColor, int lineWidth, int dx, int dfx, int dy, int dfy, int recordId, long timeBetweenStartRecordTime, long creatTime, int isSeal, int bindPageTableId, int isSinglePageSeal) {
        this.bookId = bookId;
        this.pageId = pageId;
        this.pressValue = pressValue;
        this.dotType = dotType;
        this.lineColor = lineColor;
        this.lineWidth = lineWidth;
        this.dx = dx;
        this.dfx = dfx;
        this.dy = dy;
        this.dfy = dfy;
        this.recordId = recordId;
        this.timeBetweenStartRecordTime = timeBetweenStartRecordTime;
        this.creatTime = creatTime;
        this.isSeal = isSeal;
        this.bindPageTableId = bindPageTableId;
        this.isSinglePageSeal = isSinglePageSeal;
    }

    /**
     * After the 16 shared arguments come gpointX and gpointY, and only then pointX and pointY. All
     * four are floats, so swapping the pairs still compiles without any error.
     */
    public DotBean(int bookId, int pageId, int pressValue, int dotType, String lineColor, int lineWidth, int dx, int dfx, int dy, int dfy, int recordId, long timeBetweenStartRecordTime, long creatTime, int isSeal, int bindPageTableId, int isSinglePageSeal, float gpointX, float gpointY, float pointX, float pointY) {
        this.bookId = bookId;
        this.pageId = pageId;
        this.pressValue = pressValue;
        this.dotType = dotType;
        this.lineColor = lineColor;
        this.lineWidth = lineWidth;
        this.dx = dx;
        this.dfx = dfx;
        this.dy = dy;
        this.dfy = dfy;
        this.recordId = recordId;
        this.timeBetweenStartRecordTime = timeBetweenStartRecordTime;
        this.creatTime = creatTime;
        this.isSeal = isSeal;
        this.bindPageTableId = bindPageTableId;
        this.isSinglePageSeal = isSinglePageSeal;
        this.gpointX = gpointX;
        this.gpointY = gpointY;
        this.pointX = pointX;
        this.pointY = pointY;
    }


    /**
     * isDelete is public, so this setter and direct assignment are interchangeable, and isDelete()
     * reads the field back.
     */
    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setDfx(int dfx) {
        this.dfx = dfx;
    }

    public void setDfy(int dfy) {
        this.dfy = dfy;
    }

    public void setDotType(int dotType) {
        this.dotType = dotType;
    }

    public void setDx(int dx) {
        this.dx = dx;
    }

    public void setDy(int dy) {
        this.dy = dy;
    }

    public void setGpointX(float gpointX) {
        this.gpointX = gpointX;
    }

    public void setGpointY(float gpointY) {
        this.gpointY = gpointY;
    }

    public void setIsSeal(int isSeal) {
        this.isSeal = isSeal;
    }

    public void setIsSinglePageSeal(int isSinglePageSeal) {
        this.isSinglePageSeal = isSinglePageSeal;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPenWidth(float penWidth) {
        this.penWidth = penWidth;
    }

    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }

    public void setPressValue(int pressValue) {
        this.pressValue = pressValue;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setTimeBetweenStartRecordTime(long timeBetweenStartRecordTime) {
        this.timeBetweenStartRecordTime = timeBetweenStartRecordTime;
    }

    /**
     * The Long overload auto-unboxes, so passing null throws NullPointerException.
     */
    public void setTimeBetweenStartRecordTime(Long timeBetweenStartRecordTime) {
        this.timeBetweenStartRecordTime = timeBetweenStartRecordTime;
    }

    public int getBindPageTableId() {
        return bindPageTableId;
    }

    public int getBookId() {
        return bookId;
    }

    public Long getCreatTime() {
        return creatTime;
    }

    public int getDfx() {
        return dfx;
    }

    public int getDfy() {
        return dfy;
    }

    public int getDotType() {
        return dotType;
    }

    public int getDx() {
        return dx;
    }

    public int getDy() {
        return dy;
    }

    public float getGpointX() {
        return gpointX;
    }

    public float getGpointY() {
        return gpointY;
    }

    public int getIsSeal() {
        return isSeal;
    }

    public int getIsSinglePageSeal() {
        return isSinglePageSeal;
    }

    public String getLineColor() {
        return lineColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getPageId() {
        return pageId;
    }

    public float getPenWidth() {
        return penWidth;
    }

    public float getPointX() {
        return pointX;
    }

    public float getPointY() {
        return pointY;
    }

    public int getPressValue() {
        return pressValue;
    }

    public int getRecordId() {
        return recordId;
    }

    /**
     * Returns the primitive boxed as Long, never null. Comparing two results with == compares
     * references, which only holds reliably for values from -128 to 127, the range Long.valueOf
     * caches.
     */
    public Long getTimeBetweenStartRecordTime() {
        return timeBetweenStartRecordTime;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setBindPageTableId(int bindPageTableId) {
        this.bindPageTableId = bindPageTableId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    /**
     * Unboxes like setTimeBetweenStartRecordTime(Long), so null throws NullPointerException.
     */
    public void setCreatTime(Long creatTime) {
        this.creatTime = creatTime;
    }

    @Override
    public String toString() {
        // Prints every field, creatTime and penWidth included, in an order that differs from the
        // order of declaration.
        return "DotBean{" + "bookId=" + bookId + ", pageId=" + pageId + ", pressValue=" + pressValue + ", dotType=" + dotType + ", lineColor='" + lineColor + '\'' + ", lineWidth=" + lineWidth + ", dx=" + dx + ", dfx=" + dfx + ", dy=" + dy + ", dfy=" + dfy + ", recordId=" + recordId + ", timeBetweenStartRecordTime=" + timeBetweenStartRecordTime + ", creatTime=" + creatTime + ", pointX=" + pointX + ", pointY=" + pointY + ", isDelete=" + isDelete + ", isSeal=" + isSeal + ", bindPageTableId=" + bindPageTableId + ", isSinglePageSeal=" + isSinglePageSeal + ", penWidth=" + penWidth + ", gpointX=" + gpointX + ", gpointY=" + gpointY + '}';
    }
}
