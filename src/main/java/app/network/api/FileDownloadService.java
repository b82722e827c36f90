package app.network.api;

import o.c.h;

import q.g0;

import t.l0.t_2;
import t.l0.u_2;

public interface FileDownloadService {
    /**
     * The annotation fixes no path; the url argument gives the full target.
     */
    @t.l0.e
    @t_2
    h<g0> downloadFile(@u_2 String url);
}
