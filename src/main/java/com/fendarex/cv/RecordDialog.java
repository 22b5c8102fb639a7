package com.fendarex.cv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Record dialog class
 */
public final class RecordDialog extends Dialog implements MediaPlayer.OnCompletionListener {
    /**
     * The hosting activity, also used by the listeners for toasts and confirmation dialogs.
     */
    public Activity activity;

    MediaPlayer player;
    TextToSpeech tts;

    ImageView recordButton;
    ImageView stopButton;
    ImageView playButton;
    ImageView deleteButton;
    private ImageView   hearButton;
    /**
     * Always external storage "/audio1/question<id>.wav"; for questionId 12 that is
     * "/audio1/question12.wav". The listeners rebuild the same path, so any change must be made
     * everywhere.
     */
    File audioFile;

    private File outFile = null;

    boolean recordingActive = false;
    MediaRecorder recorder;
    long questionId;
    /**
     * Set from setLanguage() in RecordDialogTtsInitListener; until that runs it stays 0, which
     * HearClickListener treats as speakable.
     */
    int languageStatus;
    String header = "";
    /**
     * HearClickListener speaks only while this is true.
     */
    Boolean speakEnabled = true;

    TextView headerView;

    public RecordDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * starts recording question
     */

    public final void startRecording() {
        // While recording only stop is enabled, so record, play and delete cannot be pressed
        // against an open recorder.
        try {
            this.recordButton.setImageResource(R.drawable.recordbtn_disable);
            this.recordButton.setEnabled(false);
            this.stopButton.setImageResource(R.drawable.stopbtn);
            this.stopButton.setEnabled(true);
            this.deleteButton.setImageResource(R.drawable.deletebtn_disable);
            this.deleteButton.setEnabled(false);
            this.playButton.setImageResource(R.drawable.playbtn_disable);
            this.playButton.setEnabled(false);

            // A setup failure skips prepare() and start(); every failure lands in the outer
            // catches, which free the recorder and offer record again.
            String sState = android.os.Environment.getExternalStorageState();

            this.recorder = new MediaRecorder();
            this.recordingActive = false;
            try {
                if (!sState.equals(android.os.Environment.MEDIA_MOUNTED)) {
                    throw new IOException("SD Card is not mounted.  It is " + sState + ".");
                }

                File dirPath = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/audio");
                File dirP = dirPath.getParentFile();

                // make sure the directory we plan to store the recording in exists
                if (!dirP.exists() && !dirP.mkdirs()) {
                    throw new IOException("Path to file could not be created.");
                }

                // The bytes are MPEG-4/AAC, as set below, whatever the extension says.
                String filename = "question"+this.questionId+".wav";
                File path2 = new File(Environment.getExternalStorageDirectory(), "/audio1/");
                // The result of mkdir() is ignored, because a folder that already exists is fine.
                path2.mkdir();
                this.outFile   = new File(path2, filename);
                System.out.println("outfile : "+outFile.getAbsolutePath());

                // MediaRecorder needs source, format, encoder, output file, then prepare() and
                // start() in this order; any other order throws IllegalStateException.
                this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                this.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                this.recorder.setOutputFile(this.outFile.getAbsolutePath());


            } catch (IOException e) {
                throw e;
            }

            this.recorder.prepare();
            this.recorder.start();
            Toast.makeText(this.activity, "Recording started..", Toast.LENGTH_SHORT).show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            recordingFailed();
        } catch (IOException e) {
            e.printStackTrace();
            recordingFailed();
        }
    }

    /**
     * Frees a recorder that failed to record and sets the buttons as for a closed recorder: record
     * on, stop off, play and delete on only when a recording exists.
     */
    final void recordingFailed() {
        this.recorder.release();
        this.recorder = null;
        this.recordButton.setImageResource(R.drawable.recordbtn);
        this.recordButton.setEnabled(true);
        this.stopButton.setImageResource(R.drawable.stopbtn_disable);
        this.stopButton.setEnabled(false);
        boolean saved = this.audioFile.exists();
        this.deleteButton.setImageResource(saved ? R.drawable.deletebtn : R.drawable.deletebtn_disable);
        this.deleteButton.setEnabled(saved);
        this.playButton.setImageResource(saved ? R.drawable.playbtn : R.drawable.playbtn_disable);
        this.playButton.setEnabled(saved);
    }

    /**
     * releases player on backpressed
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The player is created in onCreate, so it is only stopped if a clip is still playing.
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        dismiss();
    }

    /**
     * releases player on completion
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Stops and frees the player once a clip has finished, and gives the dialog a fresh one
        // for the next play and for back.
        player.stop();
        player.release();
        player = new MediaPlayer();
    }
    
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature() must come before setContentView(), or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);

        //gets the question and id from shared preference on which the dialog is called
        SharedPreferences settings = activity.getSharedPreferences("record", Context.MODE_PRIVATE);
        // The header and id come from the "record" preferences. A missing id falls back to 0,
        // which gives "question0.wav".
        String questionHeader = settings.getString("header", "");
        questionId = settings.getLong("id", (long) 0);

        // Init runs asynchronously; languageStatus is filled in later by RecordDialogTtsInitListener.
        tts = new TextToSpeech(activity, new RecordDialogTtsInitListener(this));
        this.headerView = (TextView) findViewById(R.id.data);
        headerView.setText(questionHeader);
        player = new MediaPlayer();

        this.recordButton = ((ImageView) findViewById(R.id.btnRecord));
        this.stopButton = ((ImageView) findViewById(R.id.btnStop));
        this.playButton = ((ImageView) findViewById(R.id.btnPlay));
        this.deleteButton = ((ImageView) findViewById(R.id.btnDelete));
        hearButton = (ImageView)findViewById(R.id.btnHear);

        audioFile = new File(Environment.getExternalStorageDirectory()+"/audio1/question"+this.questionId+".wav");

        //checks file is exist or not
        if (audioFile.exists()) {
            // Record is always enabled and stop always disabled here; only play and delete depend
            // on whether the file exists.
            this.recordButton.setImageResource(R.drawable.recordbtn);
            this.recordButton.setEnabled(true);
            this.stopButton.setImageResource(R.drawable.stopbtn_disable);
            this.stopButton.setEnabled(false);
            this.deleteButton.setImageResource(R.drawable.deletebtn);
            this.deleteButton.setEnabled(true);
            this.playButton.setImageResource(R.drawable.playbtn);
            this.playButton.setEnabled(true);
        } else {
            this.recordButton.setImageResource(R.drawable.recordbtn);
            this.recordButton.setEnabled(true);
            this.stopButton.setImageResource(R.drawable.stopbtn_disable);
            this.stopButton.setEnabled(false);
            this.deleteButton.setImageResource(R.drawable.deletebtn_disable);
            this.deleteButton.setEnabled(false);
            this.playButton.setImageResource(R.drawable.playbtn_disable);
            this.playButton.setEnabled(false);
        }

        // sets listener for record button
        this.recordButton.setOnClickListener(new RecordClickListener(this));

        // sets listener for stop button
        this.stopButton.setOnClickListener(new StopRecordListener(this));

        // sets listener for play button
        this.playButton.setOnClickListener(new PlayClickListener(this));
        // sets listener for delete button
        this.deleteButton.setOnClickListener(new DeleteClickListener(this));
        // sets listener for hear button
        hearButton.setOnClickListener(new HearClickListener(this));
    }
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // shutting down tts on dismiss
        if (this.tts != null) {
            // Speech is stopped before shutdown() releases the engine when the dialog leaves the
            // window.
            this.tts.stop();
            this.tts.shutdown();
        }
        // A recording still running is stopped, and its recorder released, as the stop button
        // does.
        if (this.recorder != null) {
            new StopRecordListener(this).onClick(this.stopButton);
        }
    }
}
