/*
 * Immutable value pair of an instant-data flag and a lifetime in milliseconds, compared and hashed
 * field by field.
 */
package app.photo.capture;

public final class BigFileCommonParams {

    public final boolean enableInstantData;
    public final long lifeTimeMilli;

    public BigFileCommonParams(boolean enableInstantData, long lifeTimeMilli) {
        this.enableInstantData = enableInstantData;
        this.lifeTimeMilli = lifeTimeMilli;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise both fields must match, and any other
        // type, null included, gives false.
        if (this != obj) {
            if (obj instanceof BigFileCommonParams) {
                BigFileCommonParams other = (BigFileCommonParams)obj;
                if ((this.enableInstantData == other.enableInstantData) && (this.lifeTimeMilli == other.lifeTimeMilli)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BigFileCommonParams(enableInstantData=");
        sb.append(this.enableInstantData);
        sb.append(", lifeTimeMilli=");
        sb.append(this.lifeTimeMilli);
        sb.append(")");

        return sb.toString();
    }

    @Override
    public int hashCode() {
        int instantData = this.enableInstantData ? 1 : 0;

        // Folds the 64-bit lifetime into 32 bits by XORing its two halves, then adds the flag
        // times 31; for example, true with a lifetime of 5 gives 1*31 + 5 = 36.
        return instantData * 31 + (int)(lifeTimeMilli ^ lifeTimeMilli >>> 32);
    }
}
