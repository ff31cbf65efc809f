/*
 * Result of a mining request: outputs and totals as doubles, whether mining is allowed, and timing
 * given as a duration, remaining seconds and an end-time string. The class only stores these
 * values and computes none of them, so any relation between total, totalOutput and the separate
 * outputs depends on whoever fills it.
 */
package cn.pelvarix.library.mvvmbase.poje;

public class MiningResultBean {
    /**
     * These amounts are binary floating point, so a sum such as 0.1 + 0.2 comes out as
     * 0.30000000000000004 and needs rounding before display.
     */
    private double baseOutput;
    private double bonusOutput;
    private boolean canMine;
    private int duration;
    private String endTime;
    private int leftSeconds;
    private double robotOutput;
    private double total;
    private double totalOutput;

    public double getBaseOutput() {
        return baseOutput;
    }

    public double getBonusOutput() {
        return bonusOutput;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public double getRobotOutput() {
        return robotOutput;
    }

    public double getTotal() {
        return total;
    }

    public double getTotalOutput() {
        return totalOutput;
    }

    public boolean isCanMine() {
        return canMine;
    }

    public void setBaseOutput(double baseOutput) {
        this.baseOutput = baseOutput;
    }

    public void setBonusOutput(double bonusOutput) {
        this.bonusOutput = bonusOutput;
    }

    public void setCanMine(boolean canMine) {
        this.canMine = canMine;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setRobotOutput(double robotOutput) {
        this.robotOutput = robotOutput;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTotalOutput(double totalOutput) {
        this.totalOutput = totalOutput;
    }
}
