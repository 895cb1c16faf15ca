/*
 * Produces a string key by passing a SignKey to a BlutoAccessor and decoding the byte array that
 * its get() returns as UTF-8. SignKey is a BlutoMixer subclass whose keyRun() issues a long fixed
 * series of calls to inherited methods. Whether and when keyRun() runs, and how get() turns the
 * SignKey into bytes, is decided by BlutoAccessor and BlutoMixer; the code here supplies the call
 * order. mixer() builds a fresh accessor and a fresh SignKey on every call, so this class keeps no
 * state between calls. If decoding throws UnsupportedEncodingException, the result is the empty
 * string.
 */
package com.taltevo.android.volley.vendor.signature;

import com.taltevo.tool.BlutoAccessor;
import com.taltevo.tool.BlutoMixer;

import java.io.UnsupportedEncodingException;

public class Bluto {

    /**
     * Class.getName() yields the fully qualified name,
     * com.taltevo.android.volley.vendor.signature.Bluto, rather than the short name that
     * getSimpleName() would return.
     */
    private static final String TAG = Bluto.class.getName();

    /**
     * Gets its result in three steps: build the accessor, build the SignKey, then decode
     * accessor.get(signKey) as UTF-8. It is an instance method and cannot be static, because new
     * SignKey() needs an enclosing Bluto instance. Repeated calls redo the whole process each time
     * and keep nothing, so any caching has to happen in the caller.
     */
    public String mixer() {

        BlutoAccessor blutoAccessor = new BlutoAccessor();
        // SignKey is a non-static inner class, so this instance holds an implicit reference to the
        // enclosing Bluto; creating it from a static context would not compile.
        SignKey signKey = new SignKey();

        // 获取结果
        String blutoSignKey = "" ;
        // The try covers only the decoding. Any unchecked exception thrown by get() itself, or a
        // NullPointerException if get() returns null, is not caught here and propagates out of
        // mixer().
        try {
            // The String(byte[], String) constructor is used, so get() returns raw bytes. Invalid
            // UTF-8 sequences in those bytes do not throw; each is replaced with U+FFFD, so a
            // mismatch shows up as altered text rather than as an exception. Every Java platform
            // must support UTF-8, so the catch below exists mainly because this constructor
            // declares the checked exception.
            blutoSignKey = new String(blutoAccessor.get(signKey), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The stack trace goes to standard error, and blutoSignKey keeps its initial empty
            // value, so callers receive "" rather than an exception and must treat an empty result
            // as a failure.
            e.printStackTrace();
        }
        // The result is either the full decoded string or the empty initial value; no other
        // partial result can reach this line.
        return blutoSignKey ;
    }

    // Sequence of mixer steps read by BlutoAccessor
    class SignKey extends BlutoMixer {
        /**
         * keyRun() is the hook that this subclass fills in for BlutoMixer. Its body is nothing but
         * calls to inherited methods, with no arguments, return values or branches, so the order
         * and the number of calls are all this subclass adds. Inserting, removing or swapping a
         * single call changes what this method performs, and therefore whatever BlutoAccessor
         * derives from it.
         */
        @Override
        public void keyRun() {
            // The blank lines that split the calls into runs of five are layout only and have no
            // effect in Java. Count calls, not groups, when comparing this sequence against
            // another.
            qZRTHhNg();
            xjGpVroQ();
            bpcYSnXe();
            mrpGu414();
            lbw82Zp0();

            // qZRTHhNg and xjGpVroQ already ran in the first run and run again here. Repeats are
            // part of the sequence, so deduplicating calls that look redundant changes the result.
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();
            mssooUYb();
            mrpGu414();

            lbw82Zp0();
            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            AtazmCxA();

            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            xjGpVroQ();
            mHw3Q5Dk();

            mrpGu414();
            lbw82Zp0();
            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            bpcYSnXe();
            mHw3Q5Dk();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            bpcYSnXe();

            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            mHw3Q5Dk();
            mrpGu414();

            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            mHw3Q5Dk();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            AtazmCxA();
            xjGpVroQ();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();

            mHw3Q5Dk();
            mssooUYb();
            // mrpGu414 recurs throughout the body, usually within every few calls, so most edits
            // to its spacing shift its position relative to all the other calls.
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();

            mrpGu414();
            qZRTHhNg();
            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            bpcYSnXe();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            mHw3Q5Dk();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();

            xjGpVroQ();
            mrpGu414();
            xjGpVroQ();
            bpcYSnXe();
            mHw3Q5Dk();

            mrpGu414();
            lbw82Zp0();
            AtazmCxA();
            xjGpVroQ();
            mrpGu414();

            lbw82Zp0();
            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();

            AtazmCxA();
            xjGpVroQ();
            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();

            AtazmCxA();
            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            qZRTHhNg();

            xjGpVroQ();
            mrpGu414();
            AtazmCxA();
            mssooUYb();
            mrpGu414();

            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            xjGpVroQ();

            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            AtazmCxA();

            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();
            AtazmCxA();

            xjGpVroQ();
            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            xjGpVroQ();

            mssooUYb();
            mrpGu414();
            AtazmCxA();
            xjGpVroQ();
            mHw3Q5Dk();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();

            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            bpcYSnXe();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();

            bpcYSnXe();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();

            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();
            xjGpVroQ();

            mHw3Q5Dk();
            mrpGu414();
            qZRTHhNg();
            xjGpVroQ();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            AtazmCxA();
            bpcYSnXe();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            bpcYSnXe();
            mHw3Q5Dk();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            AtazmCxA();
            xjGpVroQ();

            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();

            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            bpcYSnXe();
            mHw3Q5Dk();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            xjGpVroQ();

            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();
            AtazmCxA();
            mHw3Q5Dk();

            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            bpcYSnXe();

            mHw3Q5Dk();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            mHw3Q5Dk();

            mssooUYb();
            mrpGu414();
            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();

            xjGpVroQ();
            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();

            lbw82Zp0();
            AtazmCxA();
            xjGpVroQ();
            bpcYSnXe();
            mrpGu414();

            lbw82Zp0();
            AtazmCxA();
            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();

            mrpGu414();
            AtazmCxA();
            mssooUYb();
            mrpGu414();
            qZRTHhNg();

            AtazmCxA();
            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();

            qZRTHhNg();
            mssooUYb();
            mrpGu414();
            AtazmCxA();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            // A single call sits between two mrpGu414 calls here. Moving either mrpGu414 across
            // AtazmCxA reorders the series even though the set of calls stays the same.
            AtazmCxA();
            mrpGu414();
            xjGpVroQ();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            xjGpVroQ();

            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            AtazmCxA();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            // The same call, bpcYSnXe, runs on both sides of mrpGu414 here and again just after.
            // Keep all three in place rather than merging the matching neighbours.
            bpcYSnXe();
            mrpGu414();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            bpcYSnXe();
            mHw3Q5Dk();

            mrpGu414();
            AtazmCxA();
            xjGpVroQ();
            mHw3Q5Dk();
            mssooUYb();

            mrpGu414();
            AtazmCxA();
            xjGpVroQ();
            bpcYSnXe();
            mHw3Q5Dk();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            mssooUYb();
            mrpGu414();

            qZRTHhNg();
            mHw3Q5Dk();
            mrpGu414();
            qZRTHhNg();
            xjGpVroQ();

            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            AtazmCxA();

            mrpGu414();
            AtazmCxA();
            xjGpVroQ();
            mssooUYb();
            mrpGu414();

            lbw82Zp0();
            AtazmCxA();
            bpcYSnXe();
            mrpGu414();
            AtazmCxA();

            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            qZRTHhNg();

            xjGpVroQ();
            mHw3Q5Dk();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();

            xjGpVroQ();
            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();

            xjGpVroQ();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            xjGpVroQ();
            bpcYSnXe();

            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();
            xjGpVroQ();
            mHw3Q5Dk();

            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();

            mrpGu414();
            qZRTHhNg();
            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();

            // A mrpGu414, mssooUYb, mrpGu414 run appears here. As elsewhere, the sandwiching call
            // must stay between the two mrpGu414 calls.
            mrpGu414();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            AtazmCxA();
            mHw3Q5Dk();
            mrpGu414();

            lbw82Zp0();
            xjGpVroQ();
            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();

            mrpGu414();
            qZRTHhNg();
            bpcYSnXe();
            mrpGu414();
            lbw82Zp0();

            xjGpVroQ();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            mHw3Q5Dk();

            mrpGu414();
            lbw82Zp0();
            AtazmCxA();
            bpcYSnXe();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            mHw3Q5Dk();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();

            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            AtazmCxA();
            xjGpVroQ();

            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();

            AtazmCxA();
            mrpGu414();
            xjGpVroQ();
            mHw3Q5Dk();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            // lbw82Zp0 runs between two mrpGu414 calls only one step apart. This short run looks
            // like the others but is part of the same single sequence.
            mrpGu414();
            AtazmCxA();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            AtazmCxA();
            xjGpVroQ();
            mrpGu414();

            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();

            AtazmCxA();
            xjGpVroQ();
            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();

            qZRTHhNg();
            AtazmCxA();
            mssooUYb();
            mrpGu414();
            AtazmCxA();

            xjGpVroQ();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();

            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();

            AtazmCxA();
            mssooUYb();
            mrpGu414();
            bpcYSnXe();
            mHw3Q5Dk();

            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            mHw3Q5Dk();
            mrpGu414();

            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();

            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();

            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            bpcYSnXe();
            mHw3Q5Dk();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            xjGpVroQ();

            bpcYSnXe();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            bpcYSnXe();

            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            AtazmCxA();
            bpcYSnXe();

            mrpGu414();
            lbw82Zp0();
            AtazmCxA();
            mssooUYb();
            mrpGu414();

            lbw82Zp0();
            AtazmCxA();
            xjGpVroQ();
            bpcYSnXe();
            mHw3Q5Dk();

            mrpGu414();
            lbw82Zp0();
            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();

            AtazmCxA();
            xjGpVroQ();
            bpcYSnXe();
            mrpGu414();
            bpcYSnXe();

            mHw3Q5Dk();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();

            mHw3Q5Dk();
            mrpGu414();
            qZRTHhNg();
            xjGpVroQ();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            xjGpVroQ();
            mssooUYb();
            mrpGu414();

            xjGpVroQ();
            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            xjGpVroQ();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            xjGpVroQ();
            bpcYSnXe();

            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            // mrpGu414 runs twice in a row here, following the one on the previous line. Both
            // calls are separate steps of the sequence, so removing either one shortens the series
            // by a call.
            mrpGu414();
            bpcYSnXe();

            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();

            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();

            AtazmCxA();
            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();

            qZRTHhNg();
            bpcYSnXe();
            mrpGu414();
            qZRTHhNg();
            xjGpVroQ();

            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            AtazmCxA();

            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();

            AtazmCxA();
            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();

            qZRTHhNg();
            AtazmCxA();
            mrpGu414();
            AtazmCxA();
            xjGpVroQ();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            bpcYSnXe();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();

            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            AtazmCxA();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            xjGpVroQ();
            mHw3Q5Dk();

            mrpGu414();
            AtazmCxA();
            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();

            qZRTHhNg();
            xjGpVroQ();
            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            xjGpVroQ();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            xjGpVroQ();
            bpcYSnXe();
            mssooUYb();

            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            bpcYSnXe();
            mrpGu414();

            xjGpVroQ();
            bpcYSnXe();
            mHw3Q5Dk();
            mrpGu414();
            xjGpVroQ();

            bpcYSnXe();
            mrpGu414();
            qZRTHhNg();
            bpcYSnXe();
            mssooUYb();

            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();
            bpcYSnXe();

            mrpGu414();
            lbw82Zp0();
            xjGpVroQ();
            bpcYSnXe();
            mHw3Q5Dk();

            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            mssooUYb();
            mrpGu414();

            lbw82Zp0();
            xjGpVroQ();
            bpcYSnXe();
            mssooUYb();
            mrpGu414();

            xjGpVroQ();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            xjGpVroQ();

            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            AtazmCxA();

            mHw3Q5Dk();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();
            xjGpVroQ();

            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            // Another tight run, with qZRTHhNg between two mrpGu414 calls; the positions of these
            // calls matter as much as their presence.
            mrpGu414();
            lbw82Zp0();

            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            xjGpVroQ();
            bpcYSnXe();

            mHw3Q5Dk();
            mrpGu414();
            xjGpVroQ();
            bpcYSnXe();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            xjGpVroQ();
            bpcYSnXe();
            mHw3Q5Dk();

            mrpGu414();
            lbw82Zp0();
            AtazmCxA();
            bpcYSnXe();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            bpcYSnXe();
            mrpGu414();
            qZRTHhNg();

            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            qZRTHhNg();

            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            qZRTHhNg();
            AtazmCxA();

            bpcYSnXe();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            xjGpVroQ();

            bpcYSnXe();
            mrpGu414();
            qZRTHhNg();
            bpcYSnXe();
            mssooUYb();

            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();
            xjGpVroQ();
            mrpGu414();

            qZRTHhNg();
            AtazmCxA();
            mssooUYb();
            mrpGu414();
            AtazmCxA();

            xjGpVroQ();
            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();
            AtazmCxA();

            bpcYSnXe();
            mHw3Q5Dk();
            mssooUYb();
            mrpGu414();
            qZRTHhNg();

            AtazmCxA();
            xjGpVroQ();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();

            AtazmCxA();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();

            AtazmCxA();
            xjGpVroQ();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();

            qZRTHhNg();
            AtazmCxA();
            mssooUYb();
            mrpGu414();
            lbw82Zp0();

            qZRTHhNg();
            mHw3Q5Dk();
            mrpGu414();
            lbw82Zp0();
            qZRTHhNg();

            bpcYSnXe();
            mssooUYb();
            // mrpGu414 is the last call in the series. Any call appended after it would run after
            // everything above, and control then returns to whatever in BlutoMixer or
            // BlutoAccessor invoked keyRun().
            mrpGu414();
        }
    }
}
