/*
 * Gson fills this from the reply. dtos holds the page's AclinkExceptionDTO entries in the order
 * they were sent.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;
import java.util.List;

/**
 * One page of warnings; nextPageAnchor is null on the last page. status is the owner's
 * warning switch, a TrueOrFalseFlag code.
 */
public class ListExceptionWarningResponse {

    private List<AclinkExceptionDTO> dtos;
    private Long nextPageAnchor;
    /**
     * Read it with TrueOrFalseFlag.fromCode, which gives null for a missing or unknown code, so
     * test for TRUE rather than for not FALSE.
     */
    private Byte status;

    public List<AclinkExceptionDTO> getDtos() {
        return dtos;
    }

    public void setDtos(List<AclinkExceptionDTO> dtos) {
        this.dtos = dtos;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
