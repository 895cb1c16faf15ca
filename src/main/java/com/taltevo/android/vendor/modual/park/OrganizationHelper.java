/*
 * Keeps the current organization in a static field shared by every caller in the process, until
 * setCurrent replaces it, null included.
 */
package com.taltevo.android.vendor.modual.park;

import com.taltevo.rest.organization.OrganizationDTO;

/**
 * The organization the user acts for, chosen on a screen; none until one is set.
 */
public class OrganizationHelper {

    private static OrganizationDTO sCurrent;

    public static void setCurrent(OrganizationDTO organization) {
        sCurrent = organization;
    }

    /**
     * The current organization's id, 0 when none is current.
     */
    public static long getOrganizationId() {
        // An organization whose id is null also gives 0, the same as no organization.
        return sCurrent == null || sCurrent.getId() == null ? 0L : sCurrent.getId();
    }
}
