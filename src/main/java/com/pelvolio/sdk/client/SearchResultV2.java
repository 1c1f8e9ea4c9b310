/*
 * Abstract base for version-two search callbacks: a subclass handles a list of SearchData on
 * success or an ErrorInfo on failure.
 */
package com.pelvolio.sdk.client;

import java.util.List;

public abstract class SearchResultV2 extends ISearchResultV2.Stub {

    @Override
    public abstract void onSuccess(List<SearchData> data);

    @Override
    public abstract void onFailure(ErrorInfo errorInfo);
}
