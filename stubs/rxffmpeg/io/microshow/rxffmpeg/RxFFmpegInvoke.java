// Stand-in for RxFFmpeg (io.microshow:rxffmpeg), which no registry here serves and whose ffmpeg can't run
// here: a command run writes the output file that the command names (its last argument) from its input file
// (the one after -i), unchanged, and then reports finish.
package io.microshow.rxffmpeg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public static final class Progress {
        public final int progress;
        public final long progressTime;

        Progress(int progress, long progressTime) {
            this.progress = progress;
            this.progressTime = progressTime;
        }
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Size and name of the file, or null where there is none. */
    public String getMediaInfo(String path) {
        File file = new File(path);
        return file.isFile() ? "file=" + file.getName() + ";size=" + file.length() : null;
    }

    public Flowable<Progress> runCommandRxJava(String[] command) {
        return Flowable.fromCallable(() -> {
            int input = Arrays.asList(command).indexOf("-i") + 1;
            if (input == 0 || input >= command.length - 1) {
                throw new IOException("no input and output in " + String.join(" ", command));
            }
            if (debug) {
                System.out.println("RxFFmpeg stand-in: " + String.join(" ", command));
            }
            long start = System.currentTimeMillis();
            Files.copy(new File(command[input]).toPath(), new File(command[command.length - 1]).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            return new Progress(100, System.currentTimeMillis() - start);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void exit() {
    }
}
