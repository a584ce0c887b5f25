// Stand-in for JPush's TagAliasCallback (cn.jpush.android.api): result of setAlias/setTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /** code 0 = success; alias and tags as they were stored. */
    void gotResult(int code, String alias, Set<String> tags);
}
