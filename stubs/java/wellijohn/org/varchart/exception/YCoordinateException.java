// Stand-in for wellijohn.org.varchart.exception.YCoordinateException (varchart): a value above the y maximum.
package wellijohn.org.varchart.exception;

public class YCoordinateException extends Exception {
    public YCoordinateException(String message) {
        super(message);
    }
}
