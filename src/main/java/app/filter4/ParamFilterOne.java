/*
 * Wraps a shader in BufferedModeFilter, selecting mode 1 after the superclass onInit.
 */
package app.filter4;

public class ParamFilterOne extends BufferedModeFilter {
    public ParamFilterOne(String shader) {
        super(shader);
    }

    @Override
    public void onInit() {
        super.onInit();
        setMode(1);
    }
}
