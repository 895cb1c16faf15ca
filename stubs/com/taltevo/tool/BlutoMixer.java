// Stand-in for the app's key mixer base class, which this code does not hold. Bluto's SignKey
// calls the eight steps from keyRun; each step here only records its own name with the accessor
// that runs it, and nothing is decoded from the sequence (the key is hidden on purpose).
package com.taltevo.tool;

public abstract class BlutoMixer {

    StringBuilder steps;

    public abstract void keyRun();

    private void step(String name) {
        if (steps != null) {
            if (steps.length() > 0) {
                steps.append(',');
            }
            steps.append(name);
        }
    }

    protected void qZRTHhNg() { step("qZRTHhNg"); }
    protected void xjGpVroQ() { step("xjGpVroQ"); }
    protected void bpcYSnXe() { step("bpcYSnXe"); }
    protected void mrpGu414() { step("mrpGu414"); }
    protected void lbw82Zp0() { step("lbw82Zp0"); }
    protected void AtazmCxA() { step("AtazmCxA"); }
    protected void mssooUYb() { step("mssooUYb"); }
    protected void mHw3Q5Dk() { step("mHw3Q5Dk"); }
}
