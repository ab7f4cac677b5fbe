# Writes the manifest's component list from the classes in the build: python3 build/genmanifest.py .
import os,re,sys
base=sys.argv[1]
ex=set(l.strip() for f in ('build/excluded.txt','build/kept-out.txt') for l in open(os.path.join(base,f)) if l.strip())
live=[]
for d,_,fs in os.walk(os.path.join(base,'src/main/java')):
    for f in fs:
        p=os.path.relpath(os.path.join(d,f),base)
        if p.endswith(('.kt','.java')) and p not in ex: live.append(p)
def fqn(p):
    s=open(os.path.join(base,p),encoding='utf-8').read()
    pk=re.search(r'^\s*package\s+([\w.]+)',s,re.M).group(1)
    name=os.path.basename(p).split('.')[0]
    return pk,name,s
acts=[];svcs=[];rcv=[];prov=[]
SV={'PlaybackService','AudioPlayerService','UserService','PushMessageService','BluetoothOTAService','MyNotificationListenerService','HeapAnalysisService','JavaLeakService'}
RC={'AppRegister','NotificationRebindReceiver','NetworkStateReceiver'}
PR={'AppLifecycleRegisterProvider'}
for p in sorted(live):
    pk,name,s=fqn(p)
    if name.endswith('Activity'):
        m=re.search(r'^\s*(?:public\s+)?((?:abstract|open|final|internal)\s+)*class\s+'+name+r'\b',s,re.M)
        if m and 'abstract' not in (m.group(0)): acts.append(pk+'.'+name)
    elif name in SV: svcs.append(pk+'.'+name)
    elif name in RC: rcv.append(pk+'.'+name)
    elif name in PR: prov.append(pk+'.'+name)
L=[]
for a in acts:
    if a=='com.prilalin.aobama.ui.SplashActivity':
        L.append(f'        <activity android:name="{a}" android:exported="true">\n            <intent-filter>\n                <action android:name="android.intent.action.MAIN" />\n                <category android:name="android.intent.category.LAUNCHER" />\n            </intent-filter>\n        </activity>')
    elif a=='com.prilalin.aobama.ui.activity.WebViewActivity':
        # it opens the page of an aobamma:// link (a link's data), as AppLinkHelper hands such links to it
        L.append(f'        <activity android:name="{a}" android:exported="true">\n            <intent-filter>\n                <action android:name="android.intent.action.VIEW" />\n                <category android:name="android.intent.category.DEFAULT" />\n                <category android:name="android.intent.category.BROWSABLE" />\n                <data android:scheme="aobamma" />\n            </intent-filter>\n        </activity>')
    elif a=='com.prilalin.aobama.ui.MainActivity': L.append(f'        <activity android:name="{a}" android:launchMode="singleTask" />')
    else: L.append(f'        <activity android:name="{a}" />')
for sv in svcs:
    extra=' android:permission="android.permission.BIND_JOB_SERVICE"' if 'javaleak' in sv else ''
    if sv.endswith('MyNotificationListenerService'):
        L.append(f'        <service android:name="{sv}" android:exported="true" android:permission="android.permission.BIND_NOTIFICATION_LISTENER_SERVICE">\n            <intent-filter>\n                <action android:name="android.service.notification.NotificationListenerService" />\n            </intent-filter>\n        </service>')
    elif sv.endswith('PlaybackService'):
        L.append(f'        <service android:name="{sv}" android:exported="true" android:foregroundServiceType="mediaPlayback">\n            <intent-filter>\n                <action android:name="androidx.media3.session.MediaSessionService" />\n            </intent-filter>\n        </service>')
    else: L.append(f'        <service android:name="{sv}"{extra} />')
for r in rcv: L.append(f'        <receiver android:name="{r}" android:exported="false" />')
for pv in prov: L.append(f'        <provider android:name="{pv}" android:authorities="com.prilalin.aobama.apm-lifecycle" android:exported="false" />')
m=open(os.path.join(base,'src/main/AndroidManifest.xml')).read()
m=re.sub(r'(</provider>)(?:\n(?!    </application>).*?)?(\n    </application>)',lambda mm: mm.group(1)+('\n'+'\n'.join(L) if L else '')+mm.group(2),m,count=1,flags=re.S)
open(os.path.join(base,'src/main/AndroidManifest.xml'),'w').write(m)
print(len(acts),'activities',len(svcs),'services',len(rcv),'receivers',len(prov),'providers')
