// Stand-in for the app's key accessor, which this code does not hold. get runs the mixer's
// keyRun and returns the names of the steps taken, comma separated, as UTF-8 bytes: a record of
// the sequence, not the key it hides.
package com.taltevo.tool;

import java.nio.charset.StandardCharsets;

public class BlutoAccessor {

    public byte[] get(BlutoMixer mixer) {
        mixer.steps = new StringBuilder();
        mixer.keyRun();
        String steps = mixer.steps.toString();
        mixer.steps = null;
        return steps.getBytes(StandardCharsets.UTF_8);
    }
}
