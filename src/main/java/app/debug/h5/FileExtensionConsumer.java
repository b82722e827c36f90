/*
 * Runs a regex over the file's name and stores the matched text in a Kotlin ObjectRef, which
 * NotMissingFilter and EmptyPathToastConsumer read through refs of the same kind. The file passed
 * in is neither changed nor replaced.
 */
package app.debug.h5;

import java.io.File;

public final class FileExtensionConsumer<T> implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef extensionRef;

    @Override
    public void accept(Object value) {
        File file = (File) value;
        kotlin.jvm.internal.Ref.ObjectRef ref = extensionRef;
        kotlin.text.Regex regex = new kotlin.text.Regex("");
        String name = file.getName();
        kotlin.text.MatchResult match = regex.find(name, 0);
        kotlin.text.MatchGroupCollection groups;
        kotlin.text.MatchGroup group;
        String extension;
        // "-1" marks a file name without a match
        if (match == null || (groups = match.getGroups()) == null || (group = kotlin.collections.CollectionsKt.firstOrNull(groups)) == null || (extension = group.getValue()) == null) {
            extension = "-1";
        }
        ref.element = extension;
    }

    public FileExtensionConsumer(kotlin.jvm.internal.Ref.ObjectRef extensionRef) {
        this.extensionRef = extensionRef;
    }
}
