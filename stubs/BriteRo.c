/*
 * Stand-in for the logistics camera SDK's native library (libBriteRo) and for the devices it
 * drives: code-reading cameras, a volume camera and a scale. It reaches no device. Each <Camera>
 * of the XML configuration names in its Source attribute a text file, relative to the
 * configuration's folder, that holds what the device sees. Maven builds this file into
 * target/native/libBriteRo.so, which MvLogisticsSDK loads with System.loadLibrary("BriteRo").
 */
#define _GNU_SOURCE
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <libxml/parser.h>

#define MV_LGS_OK          ((jint)0)
#define MV_LGS_E_HANDLE    ((jint)0x80110000)
#define MV_LGS_E_CALLORDER ((jint)0x80110003)
#define MV_LGS_E_PARAMETER ((jint)0x80110004)
#define MV_LGS_E_CONFIG    ((jint)0x80110014)
#define MV_LGS_EXCEPTION_RECONNECT_DEV_SUCCESS 0x00008000
#define MV_LGS_EXCEPTION_DEV_DISCONNECT        0x00008001
#define MV_LGS_BEGIN_TRIGGER 1
#define MV_LGS_STOP_TRIGGER  0
#define MVLGS_PANORAMIC   3 /* device types 0 to 3 are code cameras */
#define MVLGS_VOLUME      4
#define MVLGS_WEIGHT      5
#define MVLGS_IMAGE_MONO8 1
#define NOREAD_WIDTH  64  /* the blank placeholder image given for a no-read */
#define NOREAD_HEIGHT 48

#define DEFINE "BriteRo/MvLogisticsSDKDefine$"

typedef struct {
    int type, main, online;
    xmlChar *serial, *name, *model, *maker, *version, *mac, *ip;
    char *source; /* the Source attribute, resolved against the configuration's folder */
} Device;

typedef struct {
    Device *devs;
    int count, started;
    int triggerOpen, triggerIndex;
} State;

static jfieldID field(JNIEnv *env, jobject o, const char *name, const char *sig) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, sig);
}

static void set_int(JNIEnv *env, jobject o, const char *name, jint v) {
    (*env)->SetIntField(env, o, field(env, o, name, "I"), v);
}

static void set_bool(JNIEnv *env, jobject o, const char *name, int v) {
    (*env)->SetBooleanField(env, o, field(env, o, name, "Z"), v ? JNI_TRUE : JNI_FALSE);
}

static void set_float(JNIEnv *env, jobject o, const char *name, float v) {
    (*env)->SetFloatField(env, o, field(env, o, name, "F"), v);
}

static void set_str(JNIEnv *env, jobject o, const char *name, const char *v) {
    (*env)->SetObjectField(env, o, field(env, o, name, "Ljava/lang/String;"), (*env)->NewStringUTF(env, v));
}

/* The field name of o holds an object of the class MvLogisticsSDKDefine.type. */
static jobject get_obj(JNIEnv *env, jobject o, const char *name, const char *type) {
    char sig[128];
    snprintf(sig, sizeof sig, "L" DEFINE "%s;", type);
    return (*env)->GetObjectField(env, o, field(env, o, name, sig));
}

/* Sets an enum-like holder (MVLGS_DEVICE_TYPE and the like) through its setnValue. */
static void set_enum(JNIEnv *env, jobject o, const char *name, const char *type, jint v) {
    jobject e = get_obj(env, o, name, type);
    (*env)->CallIntMethod(env, e, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, e), "setnValue", "(I)I"), v);
}

/* Appends item to the ArrayList in the field name of o. */
static void add_to(JNIEnv *env, jobject o, const char *name, jobject item) {
    jobject list = (*env)->GetObjectField(env, o, field(env, o, name, "Ljava/util/ArrayList;"));
    (*env)->CallBooleanMethod(env, list, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, list), "add", "(Ljava/lang/Object;)Z"), item);
}

/* A new MvLogisticsSDKDefine.type made by its constructor without arguments, private or not. */
static jobject new_obj(JNIEnv *env, const char *type) {
    char name[128];
    snprintf(name, sizeof name, DEFINE "%s", type);
    jclass c = (*env)->FindClass(env, name);
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
}

static State *state_of(JNIEnv *env, jobject h) {
    return h ? (State *)(intptr_t)(*env)->GetLongField(env, h, field(env, h, "hHandle", "J")) : NULL;
}

/* Keeps a global reference to cb in the Handle's slot, freeing the one it replaces; null clears it. */
static jint register_cb(JNIEnv *env, jobject h, const char *slot, jobject cb) {
    if (!state_of(env, h)) return MV_LGS_E_HANDLE;
    jfieldID f = field(env, h, slot, "J");
    jobject old = (jobject)(intptr_t)(*env)->GetLongField(env, h, f);
    if (old) (*env)->DeleteGlobalRef(env, old);
    (*env)->SetLongField(env, h, f, cb ? (jlong)(intptr_t)(*env)->NewGlobalRef(env, cb) : 0);
    return MV_LGS_OK;
}

/* Calls method of the callback in the Handle's slot, if one is registered, with arg of the class type. */
static void call_back(JNIEnv *env, jobject h, const char *slot, const char *method, const char *type, jobject arg) {
    jobject cb = (jobject)(intptr_t)(*env)->GetLongField(env, h, field(env, h, slot, "J"));
    if (!cb || (*env)->ExceptionCheck(env)) return;
    char sig[128];
    snprintf(sig, sizeof sig, "(L" DEFINE "%s;)I", type);
    (*env)->CallIntMethod(env, cb, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cb), method, sig), arg);
}

static int can_open(const char *path) {
    FILE *f = fopen(path, "r");
    if (f) fclose(f);
    return f != NULL;
}

/* Line n (from 1) of the file at path without its line end, "" when the file or the line is missing; free() it. */
static char *read_line(const char *path, int n) {
    FILE *f = fopen(path, "r");
    char *line = NULL;
    size_t cap = 0;
    ssize_t len = -1;
    for (int i = 0; f && i < n && (len = getline(&line, &cap, f)) >= 0; i++) {}
    if (f) fclose(f);
    if (len < 0) {
        free(line);
        return strdup("");
    }
    line[strcspn(line, "\r\n")] = 0;
    return line;
}

static xmlChar *attr(xmlNodePtr n, const char *name) {
    xmlChar *v = xmlGetProp(n, BAD_CAST name);
    return v ? v : xmlStrdup(BAD_CAST "");
}

static int is_camera(xmlNodePtr n) {
    return n->type == XML_ELEMENT_NODE && xmlStrEqual(n->name, BAD_CAST "Camera");
}

static void free_devices(Device *d, int count) {
    for (int i = 0; i < count; i++) {
        xmlFree(d[i].serial); xmlFree(d[i].name); xmlFree(d[i].model); xmlFree(d[i].maker);
        xmlFree(d[i].version); xmlFree(d[i].mac); xmlFree(d[i].ip);
        free(d[i].source);
    }
    free(d);
}

/* Reads the devices of the configuration at the Java path jpath into *devs and *count. */
static jint read_config(JNIEnv *env, jstring jpath, Device **devs, int *count) {
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    xmlDocPtr doc = xmlReadFile(path, NULL, XML_PARSE_NOERROR | XML_PARSE_NOWARNING);
    xmlNodePtr root = doc ? xmlDocGetRootElement(doc) : NULL;
    int n = 0;
    for (xmlNodePtr c = root ? root->children : NULL; c; c = c->next) n += is_camera(c);
    Device *d = n ? calloc(n, sizeof *d) : NULL;
    const char *slash = strrchr(path, '/');
    int dirlen = slash ? (int)(slash - path + 1) : 0, i = 0;
    for (xmlNodePtr c = n ? root->children : NULL; c; c = c->next) {
        if (!is_camera(c)) continue;
        Device *e = &d[i++];
        xmlChar *v = attr(c, "Type");
        e->type = atoi((char *)v);
        xmlFree(v);
        v = attr(c, "MainCamera");
        e->main = xmlStrEqual(v, BAD_CAST "1");
        xmlFree(v);
        e->serial = attr(c, "SerialNumber");
        e->name = attr(c, "UserDefinedName");
        e->model = attr(c, "ModelName");
        e->maker = attr(c, "ManufacturerName");
        e->version = attr(c, "DeviceVersion");
        e->mac = attr(c, "MacAddr");
        e->ip = attr(c, "CurrentIp");
        v = attr(c, "Source");
        if (v[0] && v[0] != '/') asprintf(&e->source, "%.*s%s", dirlen, path, (char *)v);
        else e->source = strdup((char *)v);
        xmlFree(v);
        e->online = can_open(e->source);
    }
    if (doc) xmlFreeDoc(doc);
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    *devs = d;
    *count = n;
    return n ? MV_LGS_OK : MV_LGS_E_CONFIG;
}

JNIEXPORT jstring JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1GetVersion(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "1.0.0 (stand-in)");
}

JNIEXPORT jobject JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1CreateHandle(JNIEnv *env, jclass cls) {
    jobject h = new_obj(env, "Handle");
    (*env)->SetLongField(env, h, field(env, h, "hHandle", "J"), (jlong)(intptr_t)calloc(1, sizeof(State)));
    return h;
}

JNIEXPORT jint JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1DestroyHandle(JNIEnv *env, jclass cls, jobject h) {
    State *s = state_of(env, h);
    if (!s) return MV_LGS_E_HANDLE;
    register_cb(env, h, "lExceptionCallParam", NULL);
    register_cb(env, h, "lPackageCallParam", NULL);
    register_cb(env, h, "lTriggerCallParam", NULL);
    register_cb(env, h, "lNoReadCallParam", NULL);
    free_devices(s->devs, s->count);
    free(s);
    (*env)->SetLongField(env, h, field(env, h, "hHandle", "J"), 0);
    return MV_LGS_OK;
}

JNIEXPORT jint JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1LoadDevCfg(JNIEnv *env, jclass cls, jobject h, jstring path) {
    State *s = state_of(env, h);
    if (!s) return MV_LGS_E_HANDLE;
    if (!path) return MV_LGS_E_PARAMETER;
    if (s->started) return MV_LGS_E_CALLORDER;
    Device *d;
    int n;
    jint ret = read_config(env, path, &d, &n);
    if (ret != MV_LGS_OK) return ret;
    free_devices(s->devs, s->count);
    s->devs = d;
    s->count = n;
    return MV_LGS_OK;
}

JNIEXPORT jint JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1Start(JNIEnv *env, jclass cls, jobject h) {
    State *s = state_of(env, h);
    if (!s) return MV_LGS_E_HANDLE;
    if (!s->count || s->started) return MV_LGS_E_CALLORDER;
    s->started = 1;
    s->triggerOpen = 0;
    s->triggerIndex = 0;
    return MV_LGS_OK;
}

JNIEXPORT jint JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1Stop(JNIEnv *env, jclass cls, jobject h) {
    State *s = state_of(env, h);
    if (!s) return MV_LGS_E_HANDLE;
    if (!s->started) return MV_LGS_E_CALLORDER;
    s->started = 0;
    return MV_LGS_OK;
}

JNIEXPORT jint JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1GetXmlCfgCamInfo(JNIEnv *env, jclass cls, jobject list, jstring path) {
    if (!list || !path) return MV_LGS_E_PARAMETER;
    Device *d;
    int n;
    jint ret = read_config(env, path, &d, &n);
    if (ret != MV_LGS_OK) return ret;
    jobject infos = (*env)->GetObjectField(env, list, field(env, list, "pstXmlCamInfo", "Ljava/util/ArrayList;"));
    (*env)->CallVoidMethod(env, infos, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, infos), "clear", "()V"));
    for (int i = 0; i < n; i++) {
        (*env)->PushLocalFrame(env, 32);
        jobject info = new_obj(env, "MVLGS_XML_CFG_CAM_INFO");
        unsigned m[6] = {0}, ip[4] = {0};
        sscanf((char *)d[i].mac, "%x:%x:%x:%x:%x:%x", &m[0], &m[1], &m[2], &m[3], &m[4], &m[5]);
        sscanf((char *)d[i].ip, "%u.%u.%u.%u", &ip[0], &ip[1], &ip[2], &ip[3]);
        set_enum(env, info, "enXmlCamType", "MVLGS_DEVICE_TYPE", d[i].type);
        set_int(env, info, "nMacAddrHigh", (jint)(m[0] << 8 | m[1]));
        set_int(env, info, "nMacAddrLow", (jint)(m[2] << 24 | m[3] << 16 | m[4] << 8 | m[5]));
        set_int(env, info, "nCurrentIp", (jint)(ip[0] << 24 | ip[1] << 16 | ip[2] << 8 | ip[3]));
        set_str(env, info, "strManufacturerName", (char *)d[i].maker);
        set_str(env, info, "strModelName", (char *)d[i].model);
        set_str(env, info, "strDeviceVersion", (char *)d[i].version);
        set_str(env, info, "strSerialNumber", (char *)d[i].serial);
        set_str(env, info, "strUserDefinedName", (char *)d[i].name);
        set_bool(env, info, "bDeviceOnline", d[i].online);
        set_bool(env, info, "bMainCamera", d[i].main);
        add_to(env, list, "pstXmlCamInfo", info);
        (*env)->PopLocalFrame(env, NULL);
    }
    set_int(env, list, "nXmlCfgCamNum", n);
    free_devices(d, n);
    return MV_LGS_OK;
}

JNIEXPORT jint JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1RegisterExceptionCB(JNIEnv *env, jclass cls, jobject h, jobject cb) {
    return register_cb(env, h, "lExceptionCallParam", cb);
}

JNIEXPORT jint JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1RegisterPackageCB(JNIEnv *env, jclass cls, jobject h, jobject cb) {
    return register_cb(env, h, "lPackageCallParam", cb);
}

JNIEXPORT jint JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1RegisterTriggerInfoCB(JNIEnv *env, jclass cls, jobject h, jobject cb) {
    return register_cb(env, h, "lTriggerCallParam", cb);
}

JNIEXPORT jint JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1RegisterNoReadImageCB(JNIEnv *env, jclass cls, jobject h, jobject cb) {
    return register_cb(env, h, "lNoReadCallParam", cb);
}

/* At a begin trigger: a device whose Source file can no longer, or can again, be opened is reported. */
static void check_devices(JNIEnv *env, jobject h, State *s) {
    for (int i = 0; i < s->count; i++) {
        Device *d = &s->devs[i];
        int online = can_open(d->source);
        if (online == d->online) continue;
        d->online = online;
        (*env)->PushLocalFrame(env, 32);
        jobject e = new_obj(env, "MVLGS_EXCEPTION_INFO");
        set_int(env, e, "nExceptionID", online ? MV_LGS_EXCEPTION_RECONNECT_DEV_SUCCESS : MV_LGS_EXCEPTION_DEV_DISCONNECT);
        set_enum(env, e, "enCamType", "MVLGS_DEVICE_TYPE", d->type);
        set_str(env, e, "strCamSerialNum", (char *)d->serial);
        set_str(env, e, "strExceptionDes", online ? "device reconnected" : "device disconnected");
        call_back(env, h, "lExceptionCallParam", "OnExceptionCallBack", "MVLGS_EXCEPTION_INFO", e);
        (*env)->PopLocalFrame(env, NULL);
    }
}

/* Adds the codes of line, "TYPE:TEXT" separated by white space, to a new code list of pkg; returns their number. */
static int read_codes(JNIEnv *env, jobject pkg, Device *d, char *line, int index) {
    jobject list = new_obj(env, "MVLGS_CODE_LIST");
    int count = 0;
    char *save;
    for (char *tok = strtok_r(line, " \t", &save); tok; tok = strtok_r(NULL, " \t", &save)) {
        char *text = strchr(tok, ':');
        if (!text) continue;
        text++;
        (*env)->PushLocalFrame(env, 32);
        jobject code = new_obj(env, "MVLGS_CODE_INFO");
        set_str(env, code, "strCode", text);
        set_int(env, code, "nLen", (jint)strlen(text));
        set_enum(env, code, "enBarType", "MVLGS_CODE_TYPE", atoi(tok));
        set_str(env, code, "strSerialNumber", (char *)d->serial);
        add_to(env, list, "stCodeInfo", code);
        (*env)->PopLocalFrame(env, NULL);
        count++;
    }
    if (count) {
        set_int(env, list, "nCodeNum", count);
        set_int(env, get_obj(env, list, "stImage", "MVLGS_IMAGE_INFO"), "nTriggerIndex", index);
        add_to(env, pkg, "stCodeList", list);
    }
    return count;
}

/* At a stop trigger: each online device reads its line, the package goes out, then a no-read per code camera that read nothing. */
static void send_package(JNIEnv *env, jobject h, State *s) {
    jobject pkg = new_obj(env, "MVLGS_PACKAGE_INFO");
    char noread[s->count];
    int lists = 0;
    float l, w, ht;
    for (int i = 0; i < s->count; i++) {
        Device *d = &s->devs[i];
        noread[i] = 0;
        if (!d->online) continue;
        char *line = read_line(d->source, s->triggerIndex);
        (*env)->PushLocalFrame(env, 32);
        if (d->type <= MVLGS_PANORAMIC) {
            int read = read_codes(env, pkg, d, line, s->triggerIndex) > 0;
            lists += read;
            noread[i] = !read;
        } else if (d->type == MVLGS_VOLUME && sscanf(line, "%f %f %f", &l, &w, &ht) == 3) {
            jobject vol = get_obj(env, pkg, "stVolumeInfo", "MVLGS_VOLUME_INFO");
            set_bool(env, pkg, "bVolumeEnable", 1);
            set_int(env, vol, "nPkgID", s->triggerIndex);
            set_float(env, vol, "fLength", l);
            set_float(env, vol, "fWidth", w);
            set_float(env, vol, "fHeight", ht);
            set_float(env, vol, "fVolume", l * w * ht);
        } else if (d->type == MVLGS_WEIGHT && sscanf(line, "%f", &w) == 1) {
            set_bool(env, pkg, "bWeightEnable", 1);
            set_float(env, pkg, "fWeight", w);
        }
        (*env)->PopLocalFrame(env, NULL);
        free(line);
    }
    set_int(env, pkg, "nCodeListNum", lists);
    set_bool(env, pkg, "bCodeEnable", lists > 0);
    call_back(env, h, "lPackageCallParam", "OnPackageCallBack", "MVLGS_PACKAGE_INFO", pkg);
    for (int i = 0; i < s->count; i++) {
        if (!noread[i]) continue;
        (*env)->PushLocalFrame(env, 32);
        jobject out = new_obj(env, "MVLGS_IMAGE_OUTPUT_INFO");
        jobject image = get_obj(env, out, "stImage", "MVLGS_IMAGE_INFO");
        set_str(env, out, "strSerialNumber", (char *)s->devs[i].serial);
        (*env)->SetObjectField(env, image, field(env, image, "pImageBuf", "[B"), (*env)->NewByteArray(env, NOREAD_WIDTH * NOREAD_HEIGHT));
        set_int(env, image, "nImageLen", NOREAD_WIDTH * NOREAD_HEIGHT);
        (*env)->SetShortField(env, image, field(env, image, "nWidth", "S"), NOREAD_WIDTH);
        (*env)->SetShortField(env, image, field(env, image, "nHeight", "S"), NOREAD_HEIGHT);
        set_enum(env, image, "enImageType", "MVLGS_IMAGE_TYPE", MVLGS_IMAGE_MONO8);
        set_int(env, image, "nTriggerIndex", s->triggerIndex);
        call_back(env, h, "lNoReadCallParam", "OnNoReadImgCallBack", "MVLGS_IMAGE_OUTPUT_INFO", out);
        (*env)->PopLocalFrame(env, NULL);
    }
}

JNIEXPORT jint JNICALL Java_BriteRo_MvLogisticsSDK_MV_1LGS_1SetTrigger(JNIEnv *env, jclass cls, jobject h, jint n) {
    State *s = state_of(env, h);
    if (!s) return MV_LGS_E_HANDLE;
    if (!s->started) return MV_LGS_E_CALLORDER;
    if (n != MV_LGS_BEGIN_TRIGGER && n != MV_LGS_STOP_TRIGGER) return MV_LGS_E_PARAMETER;
    if (n == s->triggerOpen) return MV_LGS_E_CALLORDER;
    s->triggerOpen = n;
    if (n == MV_LGS_BEGIN_TRIGGER) {
        s->triggerIndex++;
        check_devices(env, h, s);
    }
    jobject info = new_obj(env, "MVLGS_TRIGGER_INFO");
    set_int(env, info, "nTriggerIndex", s->triggerIndex);
    set_int(env, info, "nTriggerFlag", n);
    call_back(env, h, "lTriggerCallParam", "OnTriggerInfoCallBack", "MVLGS_TRIGGER_INFO", info);
    if (n == MV_LGS_STOP_TRIGGER) send_package(env, h, s);
    return MV_LGS_OK;
}
