package app.speed.upload;

/**
 * speed is an empty string, not null, by default; cancelFlag stays 0 unless the three-argument
 * constructor sets it.
 */
public final class SpeedBean {
    public String speed = "";
    public long spendTime;
    public int cancelFlag;

    public SpeedBean() {
    }

    @Override
    public String toString() {
        return "SpeedBean(speed='" + speed + "', spendTime=" + spendTime + ", cancelFlag=" + cancelFlag + ')';
    }

    public final void setSpeed(String speed) {
        this.speed = speed;
    }

    public SpeedBean(String sp, long spendTime) {
        this.speed = sp;
        this.spendTime = spendTime;
    }

    public SpeedBean(String sp, long spendTime, int isCancel) {
        this.speed = sp;
        this.spendTime = spendTime;
        this.cancelFlag = isCancel;
    }
}
