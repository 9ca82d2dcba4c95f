/*
 * Outcome of a token parse: valid starts false, so an untouched result reads as invalid, with
 * timestamp and type left at zero.
 */
package app.parse;

public class ParseResult {
    public boolean valid = false;
    public long timestamp;
    public int type;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }
}
