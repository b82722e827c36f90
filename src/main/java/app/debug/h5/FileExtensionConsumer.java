package app.debug.h5;

import java.io.File;

public final class FileExtensionConsumer<T> implements o.c.t.c {
    public final i.z.c.s_2 extensionRef;

    @Override
    public void a(Object value) {
        File file = (File) value;
        i.z.c.s_2 ref = extensionRef;
        i.e0.i_2 regex = new i.e0.i_2("");
        String name = file.getName();
        i.e0.f match = i.e0.i_2.a(regex, name, 0, 2);
        i.e0.d groups;
        i.e0.c group;
        String extension;
        // "-1" marks a file name without a match
        if (match == null || (groups = ((i.e0.h) match).a) == null || (group = i.v.m_2.c(groups)) == null || (extension = group.a_5) == null) {
            extension = "-1";
        }
        ref.c = extension;
    }

    public FileExtensionConsumer(i.z.c.s_2 extensionRef) {
        this.extensionRef = extensionRef;
    }
}
